// Stand-in for the device-cloud vendor's camera SDK (not served by any registry): which P2P SDK a camera uses.
package com.tuya.smart.camera.ipccamerasdk.utils;

import com.tuya.smart.sdk.bean.DeviceBean;

public final class CameraConstant {
    private CameraConstant() {
    }

    /** The device's P2P provider: the `p2pType` of its data (the stand-in cloud keeps it in `dps`), 0 when none. */
    public static int getSdkProvider(DeviceBean device) {
        Object type = device.getDps().get("p2pType");
        return type instanceof Number ? ((Number) type).intValue() : 0;
    }
}
