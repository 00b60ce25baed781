/*
 * Wraps the same manual-add row binding, which DeviceListAdapter uses for device model rows.
 */
package com.obtefen.geeksmarthome.adapter

import androidx.recyclerview.widget.RecyclerView
import com.obtefen.geeksmarthome.databinding.ItemAddDeviceManualBinding

class DeviceViewHolder(
    val binding: ItemAddDeviceManualBinding
) : RecyclerView.ViewHolder(binding.root)
