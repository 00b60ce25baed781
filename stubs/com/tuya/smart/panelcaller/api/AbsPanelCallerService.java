// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.panelcaller.api;

import android.app.Activity;

/** Opens a device's control panel (vendor RN/H5 pages): not available, the call does nothing. */
public class AbsPanelCallerService {
    public void goPanelWithCheckAndTip(Activity activity, String devId) {
    }
}
