// Stand-in for the vendor home page's list item (not served): a device or group tile of the home's list, by id.
package com.tuya.smart.homepage.view.bean;

/**
 * Only the id, room list and online flag can be read back; online has no setter, so it stays
 * false.
 */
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

    private final java.util.List<Long> roomBelongList = new java.util.ArrayList<>();
    private String roomBelong;
    private String statusTip;
    private boolean online;
    private boolean switchOn;
    private String displayDps;

    public java.util.List<Long> getRoomBelongList() {
        return roomBelongList;
    }

    public void setRoomBelong(String roomBelong) {
        this.roomBelong = roomBelong;
    }

    public void setStatusTip(String statusTip) {
        this.statusTip = statusTip;
    }

    public boolean isOnline() {
        return online;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public void setDisplayDps(String displayDps) {
        this.displayDps = displayDps;
    }
}
