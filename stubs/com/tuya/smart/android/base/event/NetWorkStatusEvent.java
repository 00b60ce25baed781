// Stand-in for the vendor's network state event subscriber (not served): told whether the network is available.
package com.tuya.smart.android.base.event;

public interface NetWorkStatusEvent {
    void onEvent(NetWorkStatusEventModel eventModel);
}
