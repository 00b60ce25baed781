// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A device as the cloud reports it. {@link #protocol} is the stand-in's own note of how the device
 * connects ("wifi", "ble", "zigbeeGateway", "zigbeeSub", "irGateway", "irSub", "433", "bleMesh");
 * the type checks read it.
 */
public class DeviceBean implements Serializable {
    public String devId;
    public String name;
    public String iconUrl;
    public String productId;
    public String uuid;
    public String mac;
    public String meshId;
    public String parentId;
    public String category;
    public int uiType;
    public int gwType;
    public Boolean isOnline = true;
    public Boolean isShare = false;
    public String protocol = "wifi";
    /** The firmware version the device runs. */
    public String verSw = "1.0.0";
    public ProductBean productBean = new ProductBean();
    public Map<String, Object> dps = new HashMap<>();
    public String schema;
    /** The key of the device's local link (none in the stand-in cloud unless set). */
    public String localKey;

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getProductId() {
        return productId;
    }

    public String getMeshId() {
        return meshId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getCategory() {
        return category;
    }

    public ProductBean getProductBean() {
        return productBean;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    public boolean isWifiDevice() {
        return "wifi".equals(protocol);
    }

    public boolean isBluetooth() {
        return "ble".equals(protocol);
    }

    public boolean isZigBeeWifi() {
        return "zigbeeGateway".equals(protocol);
    }

    public boolean isZigBeeSubDev() {
        return "zigbeeSub".equals(protocol);
    }

    public boolean isInfraredWifi() {
        return "irGateway".equals(protocol);
    }

    public boolean isInfraredSubDev() {
        return "irSub".equals(protocol);
    }

    public boolean is433Wifi() {
        return "433".equals(protocol);
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    /** The stand-in's devices are reached through the cloud only. */
    public boolean isCloudOnline() {
        return Boolean.TRUE.equals(isOnline);
    }

    public Boolean getIsLocalOnline() {
        return false;
    }

    /** The data points' schema (JSON) a panel reads; the stand-in keeps none unless set. */
    public String getSchema() {
        return schema;
    }

    /** A Bluetooth mesh gateway on Wi-Fi (protocol "bleMeshWifi"). */
    public boolean isBleMeshWifi() {
        return "bleMeshWifi".equals(protocol);
    }

    public String getLocalKey() {
        return localKey;
    }

    /** The schema (JSON list of {id, code}) by data point id; empty when there is none. */
    public Map<String, com.tuya.smart.android.device.bean.SchemaBean> getSchemaMap() {
        Map<String, com.tuya.smart.android.device.bean.SchemaBean> map = new java.util.LinkedHashMap<>();
        if (schema != null) {
            for (com.tuya.smart.android.device.bean.SchemaBean bean : com.alibaba.fastjson.JSON.parseArray(schema, com.tuya.smart.android.device.bean.SchemaBean.class)) {
                map.put(bean.id, bean);
            }
        }
        return map;
    }

    /** When the device last reported data points (ms). */
    public long dpMaxTime;
    /** When the device was added (s). */
    public long time;
    public int displayOrder;
    public int homeDisplayOrder;
    public long errorCode;
    public boolean virtual;
    public com.tuya.smart.home.sdk.bean.DeviceBizPropBean deviceBizPropBean;

    public long getDpMaxTime() {
        return dpMaxTime;
    }

    /** A Bluetooth mesh device, on Wi-Fi or not. */
    public boolean isBleMesh() {
        return "bleMesh".equals(protocol) || isBleMeshWifi();
    }

    public boolean isBlueMeshWifi() {
        return isBleMeshWifi();
    }

    public boolean isBeacon() {
        return "beacon".equals(protocol);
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

    public Boolean getIsShare() {
        return isShare;
    }

    public long getErrorCode() {
        return errorCode;
    }

    public boolean isVirtual() {
        return virtual;
    }

    /** Online through the given way: Bluetooth for a Bluetooth device that is online. */
    public boolean getCommunicationOnline(com.tuya.smart.interior.device.bean.CommunicationEnum way) {
        return way == com.tuya.smart.interior.device.bean.CommunicationEnum.BLE && isBluetooth() && Boolean.TRUE.equals(isOnline);
    }

    public com.tuya.smart.home.sdk.bean.DeviceBizPropBean getDeviceBizPropBean() {
        return deviceBizPropBean;
    }
}
