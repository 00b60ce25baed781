// Stand-in for the device-cloud vendor's tab item view IconTabItemView (not served): a plain view.
package com.tuya.smart.tab.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.tuya.smart.api.tab.bar.ITabItemUi;

public class IconTabItemView extends FrameLayout implements ITabItemUi {
    public IconTabItemView(Context context) {
        super(context);
    }
}
