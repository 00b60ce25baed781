package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * 门锁有数据同步
 */
public class TTLockSyncOperationLogChangedEvent extends BaseEvent {
}
