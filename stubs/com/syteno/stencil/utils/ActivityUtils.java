// Stand-in for the vendor helper library's activity helper (not served by any registry).
package com.syteno.stencil.utils;

import android.app.Activity;
import android.content.Intent;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Starts the activity for the request code, finishing the caller if asked. */
    public static void startActivity(Activity activity, Intent intent, int requestCode, boolean finish) {
        activity.startActivityForResult(intent, requestCode);
        if (finish) {
            activity.finish();
        }
    }
}
