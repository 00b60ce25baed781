// Stand-in for the device-cloud vendor's scene module (not served by any registry): only what the project calls.
package com.tuya.smart.scene.model.device;

/** The scene info a gateway keeps for a local linkage. */
public class StandardSceneInfo {
    private String sceneId;

    public StandardSceneInfo() {
    }

    /** A copy of {@code other} (an empty one for null). */
    public StandardSceneInfo(StandardSceneInfo other) {
        if (other != null) {
            sceneId = other.sceneId;
        }
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
}
