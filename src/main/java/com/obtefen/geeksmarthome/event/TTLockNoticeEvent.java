package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * 门锁有发送通知
 */
public class TTLockNoticeEvent extends BaseEvent {
}
