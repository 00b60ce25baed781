/*
 * Serializable value holding a device type's name, number and icon URL.
 */
package com.obtefen.geeksmarthome.repository.entity

import java.io.Serializable

data class DeviceTypeBean(
    val equipmentTypeName: String,
    val equipmentTypeNo: Int,
    val iconUrl: String
):Serializable
