package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * 凭证过期
 */
public class TokenExpiredEvent extends BaseEvent {
}
