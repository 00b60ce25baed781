/*
 * Event object carrying the int id of a device to delete.
 */
package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

public class DeleteDeviceEvent extends BaseEvent {
    public int deviceId;

    public DeleteDeviceEvent(int deviceId) {
        this.deviceId = deviceId;
    }
}
