// Stand-in for the device-cloud vendor's UI specs (not served by any registry): a full-page loading dialog.
package com.tuya.smart.uispecs.component;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

public final class ProgressUtils {
    private static Dialog loading;

    private ProgressUtils() {
    }

    /** Shows a spinner over the activity (none without one). */
    public static void showLoadingViewFullPage(Activity activity) {
        hideLoadingViewFullPage();
        if (activity == null) {
            return;
        }
        loading = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        loading.setContentView(new ProgressBar(activity));
        loading.setCancelable(false);
        loading.show();
    }

    public static void hideLoadingViewFullPage() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    /** The spinner over the context's activity (none for another context). */
    public static void showLoadViewInPage(android.content.Context context) {
        showLoadingViewFullPage(context instanceof Activity ? (Activity) context : null);
    }

    public static void hideLoadingViewInPage() {
        hideLoadingViewFullPage();
    }
}
