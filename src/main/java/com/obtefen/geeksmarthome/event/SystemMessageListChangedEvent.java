package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * 系统消息列表有发生变化
 */
public class SystemMessageListChangedEvent extends BaseEvent {
}
