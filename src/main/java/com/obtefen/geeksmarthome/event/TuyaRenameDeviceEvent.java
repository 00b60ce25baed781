/*
 * Event object carrying a Tuya device id together with its new name.
 */
package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

public class TuyaRenameDeviceEvent extends BaseEvent {
    public String deviceId;
    public String name;

    public TuyaRenameDeviceEvent(String deviceId, String name) {
        this.deviceId = deviceId;
        this.name = name;
    }
}
