// Stand-in for the vendor home page's filter of devices and groups still being configured (not served): those whose ids are put in config are left out of the home list; the app's flows put none.
package com.tuya.smart.homepage.utils;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class HomeDataFilter {
    private static final Set<String> IN_CONFIG = new CopyOnWriteArraySet<>();

    public boolean inConfig(DeviceBean device) {
        return device != null && IN_CONFIG.contains(device.getDevId());
    }

    public boolean inConfig(GroupBean group) {
        return group != null && IN_CONFIG.contains(String.valueOf(group.getId()));
    }
}
