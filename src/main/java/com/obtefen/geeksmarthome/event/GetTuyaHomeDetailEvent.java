/*
 * Event asking for the home details, with a flag for whether to refresh.
 */
package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * 获取用户主选主页的详细信息
 */
public class GetTuyaHomeDetailEvent extends BaseEvent {
    public boolean refresh;

    public GetTuyaHomeDetailEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
