// Stand-in for li-xiaojun's XPopup (not served by any registry): only what the app calls.
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {

    private XPopupUtils() {
    }

    /** getScreenHeight, under its minified name: the display's height in pixels. */
    public static int v(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
