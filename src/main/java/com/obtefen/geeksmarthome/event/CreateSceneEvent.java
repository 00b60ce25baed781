/*
 * Event object that carries one newly created scene bean to its receivers.
 */
package com.obtefen.geeksmarthome.event;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import org.hg.library.event.BaseEvent;

public class CreateSceneEvent extends BaseEvent {
    public SceneBean scene;

    public CreateSceneEvent(SceneBean scene) {
        this.scene = scene;
    }
}
