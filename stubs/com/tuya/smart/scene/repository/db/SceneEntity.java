// Stand-in for the device-cloud vendor's scene module (not served by any registry): only what the project calls.
package com.tuya.smart.scene.repository.db;

import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.edit.PreCondition;

import java.util.List;

/** A scene row of the scene module's database (table scenesFts), its columns in the order of SceneFstDao_Impl's insert. */
public class SceneEntity {
    private final int rowid;
    private final int matchType;
    private final String ownerId;
    private final String sceneId;
    private final String coverIcon;
    private final String name;
    private final List<SceneCondition> conditions;
    private final String displayColor;
    private final List<SceneAction> actions;
    private final boolean enabled;
    private final boolean boundForPanel;
    private final boolean stickyOnTop;
    private final boolean boundForWiFiPanel;
    private final boolean newLocalScene;
    private final boolean localLinkage;
    private final String arrowIconUrl;
    private final List<PreCondition> preConditions;
    private final int panelType;
    private final long disableTime;
    private final boolean fullData;
    private final int index;
    private final int outOfWork;

    public SceneEntity(int rowid, int matchType, String ownerId, String sceneId, String coverIcon, String name, List<SceneCondition> conditions, String displayColor, List<SceneAction> actions, boolean enabled, boolean boundForPanel, boolean stickyOnTop, boolean boundForWiFiPanel, boolean newLocalScene, boolean localLinkage, String arrowIconUrl, List<PreCondition> preConditions, int panelType, long disableTime, boolean fullData, int index, int outOfWork) {
        this.rowid = rowid;
        this.matchType = matchType;
        this.ownerId = ownerId;
        this.sceneId = sceneId;
        this.coverIcon = coverIcon;
        this.name = name;
        this.conditions = conditions;
        this.displayColor = displayColor;
        this.actions = actions;
        this.enabled = enabled;
        this.boundForPanel = boundForPanel;
        this.stickyOnTop = stickyOnTop;
        this.boundForWiFiPanel = boundForWiFiPanel;
        this.newLocalScene = newLocalScene;
        this.localLinkage = localLinkage;
        this.arrowIconUrl = arrowIconUrl;
        this.preConditions = preConditions;
        this.panelType = panelType;
        this.disableTime = disableTime;
        this.fullData = fullData;
        this.index = index;
        this.outOfWork = outOfWork;
    }

    public int getRowid() {
        return rowid;
    }

    public int getMatchType() {
        return matchType;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getCoverIcon() {
        return coverIcon;
    }

    public String getName() {
        return name;
    }

    public List<SceneCondition> getConditions() {
        return conditions;
    }

    public String getDisplayColor() {
        return displayColor;
    }

    public List<SceneAction> getActions() {
        return actions;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getBoundForPanel() {
        return boundForPanel;
    }

    public boolean getStickyOnTop() {
        return stickyOnTop;
    }

    public boolean getBoundForWiFiPanel() {
        return boundForWiFiPanel;
    }

    public boolean getNewLocalScene() {
        return newLocalScene;
    }

    public boolean getLocalLinkage() {
        return localLinkage;
    }

    public String getArrowIconUrl() {
        return arrowIconUrl;
    }

    public List<PreCondition> getPreConditions() {
        return preConditions;
    }

    public int getPanelType() {
        return panelType;
    }

    public long getDisableTime() {
        return disableTime;
    }

    public boolean getFullData() {
        return fullData;
    }

    public int getIndex() {
        return index;
    }

    public int getOutOfWork() {
        return outOfWork;
    }

    public NormalScene mapToNormalScene() {
        return new NormalScene(sceneId, name);
    }
}
