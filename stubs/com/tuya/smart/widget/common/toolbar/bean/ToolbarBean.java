// Stand-in for the device-cloud vendor's UI widgets (not served by any registry): one toolbar action.
package com.tuya.smart.widget.common.toolbar.bean;

import android.view.View;

public class ToolbarBean {
    public final ToolbarActionType type;
    public final int textResId;
    public final TextType textType;
    public final View.OnClickListener listener;

    public ToolbarBean(ToolbarActionType type, int textResId, TextType textType, View.OnClickListener listener) {
        this.type = type;
        this.textResId = textResId;
        this.textType = textType;
        this.listener = listener;
    }
}
