/*
 * Wraps the manual-add row binding for DeviceTypeListAdapter, which fills its icon and text views.
 */
package com.obtefen.geeksmarthome.adapter

import androidx.recyclerview.widget.RecyclerView
import com.obtefen.geeksmarthome.databinding.ItemAddDeviceManualBinding

class DeviceTypeViewHolder(
    val binding: ItemAddDeviceManualBinding
) : RecyclerView.ViewHolder(binding.root)
