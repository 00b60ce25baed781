// Stand-in for the device-cloud vendor's scene module (not served by any registry): the Room type converters the project's SceneFstDao_Impl calls.
package com.tuya.smart.scene.repository.db;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.edit.PreCondition;

import java.util.List;

/** A scene's conditions, actions and preconditions kept as JSON arrays (null as null). */
public class Converters {
    public String fromConditionList(List<SceneCondition> list) {
        return list == null ? null : JSON.toJSONString(list);
    }

    public List<SceneCondition> toConditionList(String json) {
        return json == null ? null : JSON.parseArray(json, SceneCondition.class);
    }

    public String fromActionList(List<SceneAction> list) {
        return list == null ? null : JSON.toJSONString(list);
    }

    public List<SceneAction> toActionList(String json) {
        return json == null ? null : JSON.parseArray(json, SceneAction.class);
    }

    public String fromPreConditionList(List<PreCondition> list) {
        return list == null ? null : JSON.toJSONString(list);
    }

    public List<PreCondition> toPreConditionList(String json) {
        return json == null ? null : JSON.parseArray(json, PreCondition.class);
    }
}
