// Stand-in for the vendor panel's header holder (not served): shows the header item's device name.
package com.tuya.smart.panel.base.view.plug.header;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.panel.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView name;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.tv_dev_name);
    }

    public void update(Context context, HeaderViewBean bean) {
        name.setText(bean.getName());
    }
}
