// Stand-in for the device-cloud vendor's network error handler (not served): a toast of the error.
package com.tuya.smart.network.error.api;

import android.content.Context;
import android.widget.Toast;

public final class NetworkErrorHandler {
    private NetworkErrorHandler() {
    }

    public static void showErrorTip(Context context, String code, String error) {
        Toast.makeText(context, error == null ? code : error, Toast.LENGTH_SHORT).show();
    }
}
