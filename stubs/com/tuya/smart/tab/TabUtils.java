// Stand-in for the device-cloud vendor's tab helper (not served): a tab's drawable, the selected one when selected, else the normal one.
package com.tuya.smart.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

final class TabUtils {
    private TabUtils() {
    }

    static Drawable makeTabDrawable(Context context, int normalResId, int selectedResId) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, context.getDrawable(selectedResId));
        drawable.addState(new int[]{}, context.getDrawable(normalResId));
        return drawable;
    }
}
