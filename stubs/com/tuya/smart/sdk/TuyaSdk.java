// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk;

/** Core SDK: only its event bus, which the vendor pages listen to (none exist, so posts go nowhere). */
public final class TuyaSdk {
    private static final EventBus BUS = new EventBus();

    private TuyaSdk() {
    }

    public static EventBus getEventBus() {
        return BUS;
    }

    public static final class EventBus {
        public void post(Object event) {
        }
    }
}
