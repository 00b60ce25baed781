/*
 * Home list entry tagged by a HomeDeviceModelType; tuya, geek and geekAuth are nullable and
 * default to null.
 */
package com.obtefen.geeksmarthome.repository.entity

import com.obtefen.geeksmarthome.bean.DeviceAuthBean
import com.tuya.smart.sdk.bean.DeviceBean

data class HomeDeviceModelBean(
    val type: HomeDeviceModelType,
    val tuya: DeviceBean? = null,
    val geek: com.obtefen.geeksmarthome.bean.DeviceBean? = null,
    val geekAuth: DeviceAuthBean? = null,
)
