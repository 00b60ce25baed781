/*
 * Shows DeviceModelBean entries as rows with an icon loaded from iconUrl and the model name as the
 * title. A tap passes the entry to onItem, and DeviceDiffCallback diffs each submitted list.
 */
package com.obtefen.geeksmarthome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.obtefen.geeksmarthome.databinding.ItemChooseDeviceBinding
import com.obtefen.geeksmarthome.repository.entity.DeviceModelBean

class ChooseDeviceListAdapter(private val onItem: (DeviceModelBean) -> Unit) :
    ListAdapter<DeviceModelBean, ChooseDeviceViewHolder>(DeviceDiffCallback()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChooseDeviceViewHolder {
        val binding = ItemChooseDeviceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChooseDeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChooseDeviceViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.image.loadUrl(item.iconUrl)
        holder.binding.title.text = item.equipmentModelName
        holder.binding.root.setOnClickListener {
            // Looks the entry up by the holder's current layoutPosition when tapped, so the
            // callback gets the row's position in the current layout, not the one it was bound at.
            onItem.invoke(getItem(holder.layoutPosition))
        }
    }


}
