/*
 * Matches home-screen device rows that come from geek, geekAuth or tuya sources, each with its own
 * identity key. Rows of different type never match. Within one type, identity uses that source's
 * id, and content compares only the shown note or name and the icon URL.
 */
package com.obtefen.geeksmarthome.adapter

import androidx.recyclerview.widget.DiffUtil
import com.obtefen.geeksmarthome.repository.entity.HomeDeviceModelBean
import com.obtefen.geeksmarthome.repository.entity.HomeDeviceModelType

class HomeDeviceDiffCallback : DiffUtil.ItemCallback<HomeDeviceModelBean>() {
    override fun areItemsTheSame(
        oldItem: HomeDeviceModelBean,
        newItem: HomeDeviceModelBean
    ): Boolean {
        if (oldItem.type != newItem.type) return false
        return when (newItem.type) {
            HomeDeviceModelType.GEEK -> {
                oldItem.geek?.clientEquipmentId == newItem.geek?.clientEquipmentId
            }

            HomeDeviceModelType.GEEK_AUTH -> {
                // An authorized device row needs both the account id and the equipmentDid to
                // match.
                oldItem.geekAuth?.clientEquipmentAccountId == newItem.geekAuth?.clientEquipmentAccountId &&
                        oldItem.geekAuth?.equipmentDid == newItem.geekAuth?.equipmentDid

            }

            HomeDeviceModelType.TUYA -> {
                oldItem.tuya?.devId == newItem.tuya?.devId
            }

            else -> true
        }
    }

    override fun areContentsTheSame(
        oldItem: HomeDeviceModelBean,
        newItem: HomeDeviceModelBean
    ): Boolean {
        if (oldItem.type != newItem.type) return false
        // Takes the first non-null text from geek, then geekAuth, then tuya; if all are absent,
        // both sides fall back to "" and compare equal.
        val oldtxt = oldItem.geek?.equipmentNote ?: oldItem.geekAuth?.equipmentNote ?: oldItem.tuya?.name ?: ""
        val oldimg = oldItem.geek?.equipmentModelIconUrl ?: oldItem.geekAuth?.equipmentModelIconUrl ?: oldItem.tuya?.iconUrl ?: ""
        val newtxt = newItem.geek?.equipmentNote ?: newItem.geekAuth?.equipmentNote ?: newItem.tuya?.name ?: ""
        val newimg = newItem.geek?.equipmentModelIconUrl ?: newItem.geekAuth?.equipmentModelIconUrl ?: newItem.tuya?.iconUrl ?: ""

        return oldtxt == newtxt && oldimg == newimg
    }

}
