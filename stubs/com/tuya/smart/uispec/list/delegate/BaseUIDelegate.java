// Stand-in for the vendor's uispec list delegate (not served): the layout, holder and binding of one kind of list item.
package com.tuya.smart.uispec.list.delegate;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.uispec.list.bean.IUIItemBean;
import com.tuya.smart.uispec.list.operate.IOperator;

public abstract class BaseUIDelegate<B extends IUIItemBean, H extends RecyclerView.ViewHolder> {
    protected Context mContext;

    public BaseUIDelegate(Context context) {
        mContext = context;
    }

    public abstract int getLayoutResId();

    public abstract boolean isUIItemBeanYouT(IUIItemBean bean);

    public abstract IOperator<?> generateOperator();

    public abstract H generateViewHolder(View v);

    public abstract void updateViewHolder(H holder, B dataBean);
}
