// Stand-in for the device-cloud vendor's loading toast (not served): a loading indicator.
package com.tuya.smart.widget.loading.api;

import android.content.Context;

public interface ITYLoadingToastController {
    void show(Context context);

    void dismiss();
}
