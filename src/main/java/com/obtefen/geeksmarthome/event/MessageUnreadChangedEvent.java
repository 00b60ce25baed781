package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * 未读消息角标需要变化了
 */
public class MessageUnreadChangedEvent extends BaseEvent {
}
