/*
 * Lists DeviceTypeBean entries in the manual-add row layout, with the type icon from iconUrl and
 * equipmentTypeName, and hands the tapped type to onItem. Rows are diffed by
 * DeviceTypeDiffCallback.
 */
package com.obtefen.geeksmarthome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.obtefen.geeksmarthome.databinding.ItemAddDeviceManualBinding
import com.obtefen.geeksmarthome.repository.entity.DeviceTypeBean

class DeviceTypeListAdapter(private val onItem: (DeviceTypeBean) -> Unit) :
    ListAdapter<DeviceTypeBean, DeviceTypeViewHolder>(DeviceTypeDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceTypeViewHolder {
        val binding = ItemAddDeviceManualBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeviceTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceTypeViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.deviceTypeIcon.loadUrl(item.iconUrl)
        holder.binding.deviceTypeText.text = item.equipmentTypeName

        // 设置点击事件监听器
        holder.binding.root.setOnClickListener {
            // Passes the item captured at bind time; each bind sets a new listener, so a reused
            // row reports its latest item.
            onItem.invoke(item)
        }
    }
}
