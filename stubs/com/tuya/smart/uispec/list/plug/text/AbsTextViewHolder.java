// Stand-in for the vendor's uispec text item holder (not served): a holder that keeps the bean it shows.
package com.tuya.smart.uispec.list.plug.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsTextViewHolder<T> extends RecyclerView.ViewHolder {
    protected T mBean;

    public AbsTextViewHolder(View itemView) {
        super(itemView);
    }

    public void update(T bean) {
        mBean = bean;
    }
}
