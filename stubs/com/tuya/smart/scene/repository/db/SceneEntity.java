// Stand-in for the device-cloud vendor's scene module (not served by any registry): only what the project calls.
package com.tuya.smart.scene.repository.db;

import com.tuya.smart.scene.model.NormalScene;

/** A scene row of the scene module's database. */
public class SceneEntity {
    private final String sceneId;
    private final String name;

    public SceneEntity(String sceneId, String name) {
        this.sceneId = sceneId;
        this.name = name;
    }

    public NormalScene mapToNormalScene() {
        return new NormalScene(sceneId, name);
    }
}
