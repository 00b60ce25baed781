// Stand-in for the vendor scene module's recommendation (not served): a device and the scenes recommended for it.
package com.tuya.smart.scene.model.recommend;

import com.tuya.smart.scene.model.NormalScene;

import java.util.List;

public class RecommendPlainScene {
    private final String devId;
    private final List<NormalScene> ruleList;

    public RecommendPlainScene(String devId, List<NormalScene> ruleList) {
        this.devId = devId;
        this.ruleList = ruleList;
    }

    public String getDevId() {
        return devId;
    }

    public List<NormalScene> getRuleList() {
        return ruleList;
    }
}
