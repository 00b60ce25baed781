/*
 * Event object carrying the string id of the camera device it reports motion for.
 */
package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

public class CameraMotionEvent extends BaseEvent {
    public String deviceId;

    public CameraMotionEvent(String deviceId) {
        this.deviceId = deviceId;
    }
}
