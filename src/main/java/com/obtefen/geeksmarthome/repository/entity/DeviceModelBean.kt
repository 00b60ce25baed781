/*
 * Immutable device-model record; only equipmentModelTypeNo may be null.
 */
package com.obtefen.geeksmarthome.repository.entity

data class DeviceModelBean(
    val equipmentModelName: String,
    val equipmentModelNo: Int,
    val iconUrl: String,
    val equipmentModelTypeNo: Int?
)
