// Stand-in for the device-cloud vendor's activator module (not served by any registry): only what the project calls.
package com.tuya.smart.activator.config.api;

import java.util.List;

public interface ITuyaDeviceActiveListener {
    void onDevicesAdd(List<String> devIds);

    void onOpenDevicePanel(String devId);

    void onRoomDataUpdate();
}
