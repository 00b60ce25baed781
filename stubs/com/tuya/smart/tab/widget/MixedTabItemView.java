// Stand-in for the device-cloud vendor's tab item view MixedTabItemView (not served): a plain view.
package com.tuya.smart.tab.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.tuya.smart.api.tab.bar.ITabItemUi;

public class MixedTabItemView extends FrameLayout implements ITabItemUi {
    public MixedTabItemView(Context context) {
        super(context);
    }
}
