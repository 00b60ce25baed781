package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * Posted after the server accepted a device's new note, account or password. Screens that hold a
 * copy of the device copy the three values over when deviceId matches.
 */
public class EditDeviceEvent extends BaseEvent {
    public int deviceId;
    public String note;
    public String account;
    public String password;

    public EditDeviceEvent(int deviceId, String note, String account, String password) {
        this.deviceId = deviceId;
        this.note = note;
        this.account = account;
        this.password = password;
    }
}
