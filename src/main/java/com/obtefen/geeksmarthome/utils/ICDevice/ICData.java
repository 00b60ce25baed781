/*
 * Holds the last known state of one scale for ICDeviceUtil's per-MAC cache: connection state,
 * latest kitchen-scale reading and unit.
 */
package com.obtefen.geeksmarthome.utils.ICDevice;

import cn.icomon.icdevicemanager.model.data.ICKitchenScaleData;
import cn.icomon.icdevicemanager.model.other.ICConstant;

public class ICData {
    // 蓝牙连接状态
    public ICConstant.ICDeviceConnectState connectState;
    // 厨房秤实时数据
    public ICKitchenScaleData kitchenScaleData;
    // 厨房秤单位
    public ICConstant.ICKitchenScaleUnit kitchenScaleUnit;

}
