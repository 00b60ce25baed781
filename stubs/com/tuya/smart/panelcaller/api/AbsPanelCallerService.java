// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.panelcaller.api;

import android.app.Activity;
import android.content.Intent;

import com.tuya.smart.panelcaller.PanelActivity;

/** Opens a device's control panel: the stand-in's PanelActivity (the vendor's pages can't be had). */
public class AbsPanelCallerService {
    public void goPanelWithCheckAndTip(Activity activity, String devId) {
        activity.startActivity(new Intent(activity, PanelActivity.class).putExtra("devId", devId));
    }
}
