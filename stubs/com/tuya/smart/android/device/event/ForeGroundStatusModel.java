// Stand-in for the device-cloud SDK (not served by any registry): the app's foreground event on the SDK's event bus.
package com.tuya.smart.android.device.event;

public class ForeGroundStatusModel {
    private final boolean foreground;

    public ForeGroundStatusModel(boolean foreground) {
        this.foreground = foreground;
    }

    public boolean isForeground() {
        return foreground;
    }
}
