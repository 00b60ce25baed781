/*
 * Binds CustomHeaderViewBean items to a list row whose layout and view holder both come from the
 * header view currently registered with CustomHeaderManager. Click handling goes to a Clickable,
 * which supplies the row operator and holds the text-item click listener. Each bean is drawn by
 * passing it, with the context saved at construction, to the holder's own update method.
 */
package com.tuya.smart.panel.base.view.plug.customheader;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.tuya.smart.panel.base.manager.header.CustomHeaderManager;
import com.tuya.smart.panel.base.manager.header.ICustomHeaderView;
import com.tuya.smart.uispec.list.bean.IUIItemBean;
import com.tuya.smart.uispec.list.delegate.BaseUIDelegate;
import com.tuya.smart.uispec.list.operate.IOperator;
import com.tuya.smart.uispec.list.plug.text.OnTextItemClickListener;
import com.tuya.smart.uispec.list.plug.text.clickable.Clickable;
import com.tuya.smart.uispec.list.plug.text.clickable.IClickAble;

public class CustomHeaderUIDelegate extends BaseUIDelegate<CustomHeaderViewBean, CustomHeaderViewHolder> {

    /**
     * Created once in the constructor and shared by generateOperator and
     * setOnTextItemClickListener, so the operator and the listener go through the same object.
     */
    private IClickAble mClickable;
    private Context mContext;

    public CustomHeaderUIDelegate(Context context) {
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
        // The layout is looked up from the manager on each call, so a header view registered later
        // is picked up; with none registered the result is 0.
        ICustomHeaderView customHeaderView = CustomHeaderManager.getInstance().getCustomHeaderView();
        if (null != customHeaderView) {
            return customHeaderView.getLayoutResId();
        }
        return 0;
    }

    @Override
    public boolean isUIItemBeanYouT(IUIItemBean bean) {
        return bean instanceof CustomHeaderViewBean;
    }

    public void setOnTextItemClickListener(OnTextItemClickListener listener) {
        mClickable.setOnTextItemClickListener(listener);
    }

    @Override
    public CustomHeaderViewHolder generateViewHolder(View v) {
        // The holder comes from the same registered header view as the layout, so the holder type
        // matches the inflated row; a null view gives a null holder.
        ICustomHeaderView customHeaderView = CustomHeaderManager.getInstance().getCustomHeaderView();
        if (null != v) {
            return customHeaderView.generateViewHolder(v);
        }
        return null;
    }

    @Override
    public void updateViewHolder(CustomHeaderViewHolder holder, CustomHeaderViewBean dataBean) {
        // Uses the context kept in the constructor rather than the holder's own.
        holder.update(mContext, dataBean);
    }
}
