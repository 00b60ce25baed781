// Stand-in for the device-cloud vendor's camera face recognition module (not served by any registry): the dialog that tells a change was made.
package com.tuya.smart.ipc.recognition.widget;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;

public class ShowResultDialog extends AlertDialog {
    public ShowResultDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        setMessage(activity.getString(android.R.string.ok));
    }
}
