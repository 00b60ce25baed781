// Stand-in for the vendor helper library's timer event (not served): a subscriber to changed timers.
package com.syteno.stencil.event;

import com.syteno.stencil.event.type.AlarmTimerEventModel;

public interface AlarmTimerEvent {
    void onEvent(AlarmTimerEventModel model);
}
