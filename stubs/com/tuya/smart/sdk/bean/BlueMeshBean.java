// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.bean;

/** A Bluetooth mesh of a home. */
public class BlueMeshBean {
    public String meshId;

    public String getMeshId() {
        return meshId;
    }
}
