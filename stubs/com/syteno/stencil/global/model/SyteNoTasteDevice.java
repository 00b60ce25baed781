// Stand-in for the vendor helper library's demo ("taste") devices (not served): the demo devices put here, by id.
package com.syteno.stencil.global.model;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.Map;

public final class SyteNoTasteDevice {
    private static final SyteNoTasteDevice INSTANCE = new SyteNoTasteDevice();
    private final Map<String, DeviceBean> devices = new HashMap<>();

    public static SyteNoTasteDevice b() {
        return INSTANCE;
    }

    /** The demo device of that id, or null. */
    public DeviceBean a(String devId) {
        return devices.get(devId);
    }
}
