// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.gateway.model;

/** Model and revisions a gateway reports once initialised. */
public class DeviceInfo {
    private String modelNum;
    private String hardwareRevision;
    private String firmwareRevision;

    public String getModelNum() {
        return modelNum;
    }

    public String getHardwareRevision() {
        return hardwareRevision;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    @Override
    public String toString() {
        return "DeviceInfo{modelNum=" + modelNum + ", hardwareRevision=" + hardwareRevision
                + ", firmwareRevision=" + firmwareRevision + "}";
    }
}
