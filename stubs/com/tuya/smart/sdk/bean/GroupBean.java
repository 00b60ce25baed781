// Stand-in for the device-cloud SDK's group (not served): a group of devices by id, own or shared (the cloud stand-in keeps no groups).
package com.tuya.smart.sdk.bean;

public class GroupBean {
    private long id;
    private boolean share;

    public long getId() {
        return id;
    }

    public boolean isShare() {
        return share;
    }

    private String name;
    private String iconUrl;
    private long time;
    private int displayOrder;
    private int homeDisplayOrder;
    private String meshId;

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getTime() {
        return time;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getHomeDisplayOrder() {
        return homeDisplayOrder;
    }

    public String getMeshId() {
        return meshId;
    }
}
