// Stand-in for the vendor home page's list item (not served): a device or group tile of the home's list, by id.
package com.tuya.smart.homepage.view.bean;

public class HomeItemUIBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private SceneRecommendUIBean mSceneRecommendUIBean;

    public void setmSceneRecommendUIBean(SceneRecommendUIBean bean) {
        mSceneRecommendUIBean = bean;
    }
}
