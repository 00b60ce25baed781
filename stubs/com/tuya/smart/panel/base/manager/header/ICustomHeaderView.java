// Stand-in for the vendor panel's custom header view (not served): the layout and holder of a custom header.
package com.tuya.smart.panel.base.manager.header;

import android.view.View;

import com.tuya.smart.panel.base.view.plug.customheader.CustomHeaderViewHolder;

public interface ICustomHeaderView {
    int getLayoutResId();

    CustomHeaderViewHolder generateViewHolder(View v);
}
