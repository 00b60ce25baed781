/*
 * Event object that carries one modified scene bean to its receivers.
 */
package com.obtefen.geeksmarthome.event;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import org.hg.library.event.BaseEvent;

public class ModifySceneEvent extends BaseEvent {
    public SceneBean scene;

    public ModifySceneEvent(SceneBean scene) {
        this.scene = scene;
    }
}
