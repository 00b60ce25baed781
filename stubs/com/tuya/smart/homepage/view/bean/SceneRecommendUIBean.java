// Stand-in for the vendor home page's scene recommendation on a tile (not served): the scene's id and name.
package com.tuya.smart.homepage.view.bean;

public class SceneRecommendUIBean {
    private String sceneId;
    private String name;

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
