/*
 * Shows DeviceModelBean entries in the manual-add row layout, with the iconUrl image and the model
 * name. A tapped row passes its entry to onItem, and DeviceDiffCallback diffs each submitted list.
 */
package com.obtefen.geeksmarthome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.obtefen.geeksmarthome.databinding.ItemAddDeviceManualBinding
import com.obtefen.geeksmarthome.repository.entity.DeviceModelBean

class DeviceListAdapter(private val onItem: (DeviceModelBean) -> Unit) :
    ListAdapter<DeviceModelBean, DeviceViewHolder>(DeviceDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding = ItemAddDeviceManualBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.deviceTypeIcon.loadUrl(item.iconUrl)
        holder.binding.deviceTypeText.text = item.equipmentModelName

        holder.binding.root.setOnClickListener {
            // Resolves the entry when the row is tapped, through layoutPosition;
            // DeviceTypeListAdapter instead passes the item captured at binding.
            onItem.invoke(getItem(holder.layoutPosition))
        }
    }
}
