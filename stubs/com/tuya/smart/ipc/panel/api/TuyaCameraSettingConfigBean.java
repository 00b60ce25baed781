// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.ipc.panel.api;

/** Shows or hides one item of the camera settings page. */
public class TuyaCameraSettingConfigBean {
    public final String key;
    public final boolean show;

    public TuyaCameraSettingConfigBean(String key, boolean show) {
        this.key = key;
        this.show = show;
    }
}
