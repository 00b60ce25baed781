/*
 * Event that carries the new auto-lock period of a lock as a string.
 */
package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * 门锁自动关智能锁时间被修改
 */
public class TTLockAutolockPeriodChangedEvent extends BaseEvent {
    public String period;

    public TTLockAutolockPeriodChangedEvent(String period) {
        this.period = period;
    }
}
