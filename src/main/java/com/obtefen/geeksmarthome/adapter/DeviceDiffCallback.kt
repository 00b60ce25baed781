/*
 * DiffUtil item rules for lists of device models: rows match by model number, and a matched row
 * redraws only when the old and new beans are unequal.
 */
package com.obtefen.geeksmarthome.adapter

import androidx.recyclerview.widget.DiffUtil
import com.obtefen.geeksmarthome.repository.entity.DeviceModelBean

class DeviceDiffCallback : DiffUtil.ItemCallback<DeviceModelBean>() {
    // A model number identifies one device model.
    override fun areItemsTheSame(oldItem: DeviceModelBean, newItem: DeviceModelBean): Boolean {
        return oldItem.equipmentModelNo == newItem.equipmentModelNo
    }

    override fun areContentsTheSame(oldItem: DeviceModelBean, newItem: DeviceModelBean): Boolean {
        return oldItem == newItem
    }
}
