/*
 * Event with no payload, sent only as a signal about device rooms.
 */
package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

public class DeviceChangeRoomEvent extends BaseEvent {
}
