package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * 用户资料被编辑
 */
public class EditUserInfoEvent extends BaseEvent {
}
