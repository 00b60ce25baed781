// Stand-in for the vendor helper library's activity helper (not served by any registry).
package com.syteno.stencil.utils;

import android.app.Activity;
import android.content.Intent;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Starts the activity for the request code, finishing the caller if asked. */
    public static void startActivity(Activity activity, Intent intent, int requestCode, boolean finish) {
        startActivityForResult(activity, intent, requestCode, 0, finish);
    }

    /** Closes the screen; the stand-in plays no closing animation (animType). */
    public static void finishActivity(Activity activity, int animType) {
        activity.finish();
    }

    /** Opens the screen for a result (no animation, animType), closing this one when finish is set. */
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, int animType, boolean finish) {
        activity.startActivityForResult(intent, requestCode);
        if (finish) {
            activity.finish();
        }
    }
}
