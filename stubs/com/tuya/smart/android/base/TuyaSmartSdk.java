// Stand-in for the device-cloud vendor's SDK base (not served by any registry): the SDK's event bus.
package com.tuya.smart.android.base;

import com.tuya.smart.sdk.TuyaSdk;

public final class TuyaSmartSdk {
    private TuyaSmartSdk() {
    }

    public static TuyaSdk.EventBus getEventBus() {
        return TuyaSdk.getEventBus();
    }
}
