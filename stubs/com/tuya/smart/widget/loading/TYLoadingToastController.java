// Stand-in for the device-cloud vendor's loading toast (not served): a progress dialog with its tip.
package com.tuya.smart.widget.loading;

import android.app.ProgressDialog;
import android.content.Context;

import com.tuya.smart.widget.loading.api.ITYLoadingToastController;

public class TYLoadingToastController implements ITYLoadingToastController {
    private String tips;
    private ProgressDialog dialog;

    public static TYLoadingToastController newBuilder() {
        return new TYLoadingToastController();
    }

    public ITYLoadingToastController setTips(String tips) {
        this.tips = tips;
        return this;
    }

    @Override
    public void show(Context context) {
        dialog = ProgressDialog.show(context, null, tips);
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
