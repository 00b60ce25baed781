// Stand-in for the device-cloud vendor's web-panel picker (not served): a list dialog of the bean's values.
package com.tuya.smart.panel_webview.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.syteno.stencil.bean.AlertPickBean;

public final class AlertPickDialog {
    private AlertPickDialog() {
    }

    public interface AlertPickCallBack {
        void cancel();

        void confirm(String selectedKey);
    }

    /** Picking a value confirms its key; Cancel cancels. */
    public static void showAlertPickDialog(Activity activity, AlertPickBean bean, AlertPickCallBack callBack) {
        new AlertDialog.Builder(activity).setTitle(bean.getTitle())
                .setItems(bean.getValues().toArray(new String[0]), (d, i) -> callBack.confirm(bean.getKeys().get(i)))
                .setNegativeButton(android.R.string.cancel, (d, w) -> callBack.cancel())
                .show();
    }
}
