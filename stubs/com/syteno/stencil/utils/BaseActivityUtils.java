// Stand-in for the vendor helper library's screen helper (not served by any registry).
package com.syteno.stencil.utils;

import android.app.Activity;

public final class BaseActivityUtils {
    private BaseActivityUtils() {
    }

    /** Closes the screen; the stand-in plays no closing animation (animType). */
    public static void finishActivity(Activity activity, int animType) {
        activity.finish();
    }
}
