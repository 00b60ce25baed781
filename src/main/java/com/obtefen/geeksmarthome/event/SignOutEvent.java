package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * 用户退出登陆了
 */
public class SignOutEvent extends BaseEvent {
}
