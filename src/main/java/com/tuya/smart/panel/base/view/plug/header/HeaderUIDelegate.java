/*
 * Binds HeaderViewBean items to the fixed panel_recycler_item_dev_base row through a new
 * HeaderViewHolder per view. Click handling is delegated to a Clickable that both produces the row
 * operator and receives the text-item click listener. Each bean is drawn by handing it, with the
 * stored context, to the holder's update method.
 */
package com.tuya.smart.panel.base.view.plug.header;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.tuya.smart.panel.R;
import com.tuya.smart.uispec.list.bean.IUIItemBean;
import com.tuya.smart.uispec.list.delegate.BaseUIDelegate;
import com.tuya.smart.uispec.list.operate.IOperator;
import com.tuya.smart.uispec.list.plug.text.OnTextItemClickListener;
import com.tuya.smart.uispec.list.plug.text.clickable.Clickable;
import com.tuya.smart.uispec.list.plug.text.clickable.IClickAble;

public class HeaderUIDelegate extends BaseUIDelegate<HeaderViewBean, HeaderViewHolder> {
    /**
     * One Clickable per delegate; the listener set through setOnTextItemClickListener lands on the
     * same object that generateOperator reads from.
     */
    private IClickAble mClickable;
    private Context mContext;

    public HeaderUIDelegate(Context context) {
        super(context);
        mContext = context;
        mClickable = new Clickable();
    }

    @Nullable
    @Override
    public IOperator generateOperator() {
        return mClickable.generateOperator();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.panel_recycler_item_dev_base;
    }

    @Override
    public boolean isUIItemBeanYouT(IUIItemBean bean) {
        return bean instanceof HeaderViewBean;
    }

    public void setOnTextItemClickListener(OnTextItemClickListener listener) {
        mClickable.setOnTextItemClickListener(listener);
    }

    @Override
    public HeaderViewHolder generateViewHolder(View v) {
        return new HeaderViewHolder(v);
    }

    @Override
    public void updateViewHolder(HeaderViewHolder holder, HeaderViewBean dataBean) {
        // Passes the context saved in the constructor together with the bean.
        holder.update(mContext, dataBean);
    }
}
