/*
 * Event object carrying the string id of a Tuya device to delete.
 */
package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

public class TuyaDeleteDeviceEvent extends BaseEvent {
    public String deviceId;

    public TuyaDeleteDeviceEvent(String deviceId) {
        this.deviceId = deviceId;
    }
}
