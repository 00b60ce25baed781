/*
 * Holds one header or footer view, either inflated from a layout or wrapped around a view that
 * already exists. When inflated, the parent supplies layout params but the view is not attached to
 * it. The adapter calls onBindView each time the holder is bound; here it does nothing.
 */
package org.hg.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持头底布局的ViewHolder
 * Header或Footer均使用自定义View
 */
public class HeaderOrFooterViewHolder extends RecyclerView.ViewHolder {

    /**
     * 通过布局文件创建ViewHolder
     *
     * @param itemLayoutResId view对应的绘制layout
     */
    public HeaderOrFooterViewHolder(@NonNull ViewGroup parent, int itemLayoutResId) {
        super(LayoutInflater.from(parent.getContext()).inflate(itemLayoutResId, parent, false));
    }

    public void onBindView() {

    }

    public <T extends View> T findViewById(@IdRes int id) {
        return itemView.findViewById(id);
    }

    public HeaderOrFooterViewHolder(View itemView) {
        super(itemView);
    }
}
