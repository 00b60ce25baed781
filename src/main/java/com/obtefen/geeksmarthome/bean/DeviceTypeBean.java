/*
 * Pairs a device type's icon URL and name with its type number.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class DeviceTypeBean implements Serializable {
    public String iconUrl;
    public String equipmentTypeName;   //设备类型名称
    public int equipmentTypeNo;
}
