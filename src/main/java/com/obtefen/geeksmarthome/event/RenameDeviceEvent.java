/*
 * Plain holder pairing a device id with its new name; it does not extend BaseEvent.
 */
package com.obtefen.geeksmarthome.event;

public class RenameDeviceEvent {
    public String deviceId;
    public String name;

    public RenameDeviceEvent(String deviceId, String name) {
        this.deviceId = deviceId;
        this.name = name;
    }
}
