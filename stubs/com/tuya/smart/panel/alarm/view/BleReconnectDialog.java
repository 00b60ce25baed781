// Stand-in for the device-cloud vendor's timer module (not served): tells that the Bluetooth device is out of reach.
package com.tuya.smart.panel.alarm.view;

import android.app.Activity;
import android.app.AlertDialog;

public class BleReconnectDialog {
    private final Activity activity;
    private final String devId;

    public BleReconnectDialog(Activity activity, String devId) {
        this.activity = activity;
        this.devId = devId;
    }

    public void showReconnectDialog() {
        new AlertDialog.Builder(activity).setMessage("Device " + devId + " is not connected")
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
