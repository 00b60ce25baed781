// Stand-in for the device-cloud vendor's list kit (not served by any registry): one kind of row, its layout and holder.
package com.tuya.smart.uispec.list.delegate;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.uispec.list.bean.IUIItemBean;
import com.tuya.smart.uispec.list.operate.IOperator;

public abstract class BaseUIDelegate<T extends IUIItemBean, VH extends RecyclerView.ViewHolder> {
    protected final Context context;

    public BaseUIDelegate(Context context) {
        this.context = context;
    }

    public abstract int getLayoutResId();

    public abstract boolean isUIItemBeanYouT(IUIItemBean bean);

    public abstract IOperator<?> generateOperator();

    public abstract VH generateViewHolder(View view);

    public abstract void updateViewHolder(VH viewHolder, T dataBean);
}
