/*
 * Event object that carries one newly added Tuya room bean to its receivers.
 */
package com.obtefen.geeksmarthome.event;

import com.tuya.smart.home.sdk.bean.RoomBean;

import org.hg.library.event.BaseEvent;

public class AddTuyaRoomEvent extends BaseEvent {
    public RoomBean room;

    public AddTuyaRoomEvent(RoomBean room) {
        this.room = room;
    }
}
