// Stand-in for the vendor helper library's activity helper (not served by any registry).
package com.syteno.stencil.utils;

import android.app.Activity;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Closes the screen; the stand-in plays no closing animation (animType). */
    public static void finishActivity(Activity activity, int animType) {
        activity.finish();
    }
}
