// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean.scene;

import com.tuya.smart.home.sdk.bean.scene.condition.rule.Rule;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A trigger of an automation. entityType 1 = device data point, 6 = timer. expr holds one item:
 * a list {"$dp&lt;id&gt;", operator, value} for a device, a map {timeZoneId, loops, time, date} for a timer.
 */
public class SceneCondition implements Serializable {
    private String id;
    private int entityType;
    private String entityId;
    private String entityName;
    private String entitySubIds;
    private String iconUrl;
    private String exprDisplay;
    private List<Object> expr;

    public static SceneCondition createDevCondition(DeviceBean dev, String dpId, Rule rule) {
        SceneCondition c = new SceneCondition();
        c.entityType = 1;
        c.entityId = dev.getDevId();
        c.entityName = dev.getName();
        c.entitySubIds = dpId;
        c.expr = new ArrayList<>();
        c.expr.add(rule.toExpr());
        return c;
    }

    public static SceneCondition createTimerCondition(String display, String name, String type, Rule rule) {
        SceneCondition c = new SceneCondition();
        c.entityType = 6;
        c.entityId = type;
        c.entityName = name;
        c.exprDisplay = display;
        c.expr = new ArrayList<>();
        c.expr.add(rule.toExpr());
        return c;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getEntityType() {
        return entityType;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntitySubIds() {
        return entitySubIds;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getExprDisplay() {
        return exprDisplay;
    }

    public void setExprDisplay(String exprDisplay) {
        this.exprDisplay = exprDisplay;
    }

    public List<Object> getExpr() {
        return expr;
    }
}
