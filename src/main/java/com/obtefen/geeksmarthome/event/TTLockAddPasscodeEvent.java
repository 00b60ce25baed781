package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * 添加密码
 */
public class TTLockAddPasscodeEvent extends BaseEvent {
}
