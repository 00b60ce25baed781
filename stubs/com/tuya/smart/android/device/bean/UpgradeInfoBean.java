// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.bean;

/** Firmware state: upgradeStatus 0 = up to date, 1 = upgrade available, 2 = upgrading. */
public class UpgradeInfoBean {
    public int upgradeStatus;
    public String currentVersion;
    public String version;

    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getVersion() {
        return version;
    }
}
