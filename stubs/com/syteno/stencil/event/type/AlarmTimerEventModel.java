// Stand-in for the vendor helper library's timer event (not served): a device's timers changed.
package com.syteno.stencil.event.type;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

public class AlarmTimerEventModel {
    private final AlarmTimerBean timer;

    public AlarmTimerEventModel(AlarmTimerBean timer) {
        this.timer = timer;
    }

    public AlarmTimerBean getTimer() {
        return timer;
    }
}
