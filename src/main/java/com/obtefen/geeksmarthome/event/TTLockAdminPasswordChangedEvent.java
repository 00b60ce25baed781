/*
 * Event that carries the new emergency password of a lock as a string.
 */
package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * 门锁的应急密码被修改
 */
public class TTLockAdminPasswordChangedEvent extends BaseEvent {
    public String password;

    public TTLockAdminPasswordChangedEvent(String password) {
        this.password = password;
    }
}
