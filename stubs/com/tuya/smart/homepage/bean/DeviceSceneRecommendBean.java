// Stand-in for the vendor home page's device scene recommendation (not served): the scene recommended for a device.
package com.tuya.smart.homepage.bean;

import com.tuya.smart.scene.model.NormalScene;

public class DeviceSceneRecommendBean extends NormalScene {
    private final String devId;

    public DeviceSceneRecommendBean(String devId, String sceneId, String name) {
        super(sceneId, name);
        this.devId = devId;
    }

    public String getDevId() {
        return devId;
    }

    public String getSceneId() {
        return id;
    }

    @Override
    public String toString() {
        return "DeviceSceneRecommendBean{devId=" + devId + ", sceneId=" + id + ", name=" + name + "}";
    }
}
