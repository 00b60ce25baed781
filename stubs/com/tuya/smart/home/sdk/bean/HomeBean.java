// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeBean implements Serializable {
    public long homeId;
    public String name;
    public String geoName;
    public List<DeviceBean> deviceList = new ArrayList<>();
    public List<DeviceBean> sharedDeviceList = new ArrayList<>();
    public List<RoomBean> rooms = new ArrayList<>();

    public long getHomeId() {
        return homeId;
    }

    public String getName() {
        return name;
    }

    public String getGeoName() {
        return geoName;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }

    public List<DeviceBean> getSharedDeviceList() {
        return sharedDeviceList;
    }

    public List<RoomBean> getRooms() {
        return rooms;
    }

    /** The Bluetooth meshes its devices belong to. */
    public List<com.tuya.smart.sdk.bean.BlueMeshBean> getMeshList() {
        return com.tuya.smart.home.sdk.BlueMeshes.meshesOf(deviceList);
    }

    /** The home's groups and those shared with the account (the cloud stand-in keeps none). */
    public List<com.tuya.smart.sdk.bean.GroupBean> groupList = new ArrayList<>();
    public List<com.tuya.smart.sdk.bean.GroupBean> sharedGroupList = new ArrayList<>();

    public List<com.tuya.smart.sdk.bean.GroupBean> getGroupList() {
        return groupList;
    }

    public List<com.tuya.smart.sdk.bean.GroupBean> getSharedGroupList() {
        return sharedGroupList;
    }
}
