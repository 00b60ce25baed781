// Stand-in for the device-cloud vendor's progress helper (not served): one progress dialog at a time.
package com.tuya.smart.utils;

import android.app.ProgressDialog;
import android.content.Context;

public final class ProgressUtil {
    private static ProgressDialog dialog;

    private ProgressUtil() {
    }

    public static void showLoading(Context context, int message) {
        hideLoading();
        dialog = ProgressDialog.show(context, null, context.getString(message));
    }

    public static void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
