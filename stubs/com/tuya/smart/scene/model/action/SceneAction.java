// Stand-in for the device-cloud vendor's scene module (not served by any registry): only what the project calls.
package com.tuya.smart.scene.model.action;

import com.tuya.smart.scene.model.device.StandardSceneInfo;

/** A scene's action: the device (entity) it acts on and the scene info a gateway keeps for it. */
public class SceneAction {
    private String entityId;
    private StandardSceneInfo standardSceneInfo;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public StandardSceneInfo getStandardSceneInfo() {
        return standardSceneInfo;
    }

    public void setStandardSceneInfo(StandardSceneInfo standardSceneInfo) {
        this.standardSceneInfo = standardSceneInfo;
    }
}
