/*
 * Tells DiffUtil that two DeviceTypeBean entries are the same row when equipmentTypeNo matches,
 * and unchanged when the beans are equal.
 */
package com.obtefen.geeksmarthome.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.obtefen.geeksmarthome.repository.entity.DeviceTypeBean

class DeviceTypeDiffCallback : DiffUtil.ItemCallback<DeviceTypeBean>() {
    override fun areItemsTheSame(oldItem: DeviceTypeBean, newItem: DeviceTypeBean): Boolean {
        return oldItem.equipmentTypeNo == newItem.equipmentTypeNo

    }

    /**
     * Relies on DeviceTypeBean's own equals, and the lint warning about that is suppressed.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DeviceTypeBean, newItem: DeviceTypeBean): Boolean {
        return oldItem == newItem
    }
}
