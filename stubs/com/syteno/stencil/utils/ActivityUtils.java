// Stand-in for the vendor helper library's activity helper (not served): starts screens.
package com.syteno.stencil.utils;

import android.app.Activity;
import android.content.Intent;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Starts the screen for a result with this request code; finishes the caller when asked. */
    public static void f(Activity activity, Intent intent, int requestCode, boolean finish) {
        activity.startActivityForResult(intent, requestCode);
        if (finish) {
            activity.finish();
        }
    }
}
