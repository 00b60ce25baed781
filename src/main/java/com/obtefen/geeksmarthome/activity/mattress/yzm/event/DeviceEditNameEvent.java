package com.obtefen.geeksmarthome.activity.mattress.yzm.event;

/**
 * Posted after the server has accepted a new name for the mattress.
 */
public class DeviceEditNameEvent {
    private final String name;

    public DeviceEditNameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
