// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.ipc.panel.api;

import java.util.List;

/** Camera settings page options; nobody provides it in the stand-in. */
public abstract class AbsCameraUiService {
    public abstract void configCameraSettingCustomItem(List<TuyaCameraSettingConfigBean> items);
}
