package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * 门锁远程开锁开关被修改
 */
public class TTLockRemoteUnlockSwitchChangedEvent extends BaseEvent {
}
