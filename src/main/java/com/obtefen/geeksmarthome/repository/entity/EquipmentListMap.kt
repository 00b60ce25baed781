/*
 * Bundles an equipment list, a sort string, and a nullable map from keys to hidden string lists.
 */
package com.obtefen.geeksmarthome.repository.entity

import com.obtefen.geeksmarthome.bean.DeviceListBean

data class EquipmentListMap(
    val equipmentList: List<DeviceListBean>,
    val sortList: String,
    val hiddenMap: Map<String, List<String>>?
)
