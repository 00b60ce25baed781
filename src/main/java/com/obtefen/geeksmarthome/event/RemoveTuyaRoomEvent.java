/*
 * Event object carrying the long id of a room to remove.
 */
package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

public class RemoveTuyaRoomEvent extends BaseEvent {
    public long roomId;

    public RemoveTuyaRoomEvent(long roomId) {
        this.roomId = roomId;
    }
}
