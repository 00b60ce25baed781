package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * 房间名称有发生变化
 */
public class RoomNameChangedEvent extends BaseEvent {
}
