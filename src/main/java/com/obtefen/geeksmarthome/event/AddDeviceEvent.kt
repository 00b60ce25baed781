/*
 * Serializable event that wraps one DeviceBean and exposes it read-only through deviceBean.
 */
package com.obtefen.geeksmarthome.event

import com.obtefen.geeksmarthome.bean.DeviceBean
import org.hg.library.event.BaseEvent
import java.io.Serializable

/**
 * 添加设备结果
 */
class AddDeviceEvent(deviceBean: DeviceBean) : BaseEvent(), Serializable {
    val deviceBean = deviceBean
}
