/*
 * Event object that carries one newly added Tuya device bean to its receivers.
 */
package com.obtefen.geeksmarthome.event;

import com.tuya.smart.sdk.bean.DeviceBean;

import org.hg.library.event.BaseEvent;

public class AddTuyaDeviceEvent extends BaseEvent {
    public DeviceBean device;

    public AddTuyaDeviceEvent(DeviceBean device) {
        this.device = device;
    }
}
