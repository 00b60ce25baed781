// Stand-in for the vendor panel's custom header holder (not served): the registered custom header view binds it.
package com.tuya.smart.panel.base.view.plug.customheader;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomHeaderViewHolder extends RecyclerView.ViewHolder {
    public CustomHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void update(Context context, CustomHeaderViewBean bean);
}
