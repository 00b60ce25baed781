// Stand-in for the vendor helper library's event sender (not served): posts on the SDK's event bus.
package com.syteno.stencil.event;

import com.syteno.stencil.event.type.AlarmTimerEventModel;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.sdk.TuyaSdk;

public final class EventSender {
    private EventSender() {
    }

    /** A timer was deleted. */
    public static void c(AlarmTimerBean timer) {
        TuyaSdk.getEventBus().post(new AlarmTimerEventModel(timer));
    }

    /** A timer was changed. */
    public static void g(AlarmTimerBean timer) {
        TuyaSdk.getEventBus().post(new AlarmTimerEventModel(timer));
    }
}
