/*
 * Groups the devices of one type with the type's name, number and icon. isCamera and isDoorLock
 * test the type number (1 and 2), not the model numbers that DeviceBean checks.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceListBean implements Serializable {
    public String equipmentTypeName;   //设备类型名称
    public int equipmentTypeNo;    //设备类型编号
    public String equipmentTypeIconUrl;//设备类型的图标
    /**
     * May be null; toString then prints "null".
     */
    public List<DeviceBean> equipmentList;

    public boolean isCamera() {
        return equipmentTypeNo == 1;
    }

    public boolean isDoorLock() {
        return equipmentTypeNo == 2;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DeviceListBean{");
        sb.append("equipmentTypeName='").append(equipmentTypeName).append('\'');
        sb.append(", equipmentTypeNo=").append(equipmentTypeNo);
        sb.append(", equipmentTypeIconUrl='").append(equipmentTypeIconUrl).append('\'');
        sb.append(", equipmentList=").append(equipmentList);
        sb.append('}');
        return sb.toString();
    }
}
