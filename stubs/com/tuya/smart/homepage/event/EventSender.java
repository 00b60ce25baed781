// Stand-in for the vendor home page's event sender (not served): posts on the SDK's event bus.
package com.tuya.smart.homepage.event;

import com.tuya.smart.sdk.TuyaSdk;

public final class EventSender {
    private EventSender() {
    }

    /** The device list's scene recommendations changed. */
    public static final class SceneRecommendDataUpdate {
    }

    public static void notifyDeviceListSceneRecommandDataUpdate() {
        TuyaSdk.getEventBus().post(new SceneRecommendDataUpdate());
    }
}
