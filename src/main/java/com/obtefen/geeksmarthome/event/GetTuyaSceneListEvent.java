/*
 * Event requesting the scene list, either with default settings or with a caller-given category
 * and filter. The chosen constructor sets useDefault, which tells receivers which of the two modes
 * applies.
 */
package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

/**
 * 请求智能场景的列表
 */
public class GetTuyaSceneListEvent extends BaseEvent {
    /**
     * When true, sceneCategory and sceneFilter stay null and should be ignored.
     */
    public boolean useDefault;
    public String sceneCategory;
    public String sceneFilter;

    public GetTuyaSceneListEvent() {
        useDefault = true;
    }

    public GetTuyaSceneListEvent(String sceneCategory, String sceneFilter) {
        useDefault = false;
        this.sceneCategory = sceneCategory;
        this.sceneFilter = sceneFilter;
    }
}
