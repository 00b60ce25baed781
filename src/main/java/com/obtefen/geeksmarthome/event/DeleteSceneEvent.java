/*
 * Event object carrying the string id of a scene that was deleted.
 */
package com.obtefen.geeksmarthome.event;

import org.hg.library.event.BaseEvent;

public class DeleteSceneEvent extends BaseEvent {
    public String sceneId;

    public DeleteSceneEvent(String sceneId) {
        this.sceneId = sceneId;
    }
}
