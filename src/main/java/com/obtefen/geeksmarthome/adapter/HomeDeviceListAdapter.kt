/*
 * Shows home devices in a RecyclerView list, with a plain add tile for entries of type ADD and a
 * full device row for every other type. getItemViewType picks the view type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills a device row's name, icon and
 * connection badge from the geek, geekAuth or tuya part that matches the item's type. Taps reach
 * onItem with a flag that says whether the more button or the row itself was pressed.
 */
package com.obtefen.geeksmarthome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.obtefen.geeksmarthome.databinding.ItemHomeDeviceAddBinding
import com.obtefen.geeksmarthome.databinding.ItemHomeDeviceBinding
import com.obtefen.geeksmarthome.repository.entity.HomeDeviceModelBean
import com.obtefen.geeksmarthome.repository.entity.HomeDeviceModelType

/**
 * onLongClick is optional, and when it is null no long-click listener is set; onItem gets the
 * tapped device with true for the more button and false for a tap on the row.
 */
class HomeDeviceListAdapter(
    private val onLongClick: ((device: HomeDeviceModelBean) -> Unit)? = null,
    private val onItem: (device: HomeDeviceModelBean, more: Boolean) -> Unit,
) : ListAdapter<HomeDeviceModelBean, HomeDeviceViewHolder>(HomeDeviceDiffCallback()) {

    override fun onBindViewHolder(holder: HomeDeviceViewHolder, position: Int) {
        val item = getItem(position)
        when (val binding = holder.binding) {
            is ItemHomeDeviceBinding -> {
                binding.showNameAndIcon(item)
                binding.moreButton.setOnClickListener {
                    // The item is looked up again at click time by the holder's current position,
                    // so a row that has moved since binding reports the device it now shows.
                    onItem.invoke(getItem(holder.layoutPosition), true)
                }
                when (item.type) {
                    HomeDeviceModelType.TUYA -> {
                        // If the tuya part is null, both badges keep whatever visibility the
                        // recycled view had before.
                        item.tuya?.let {
                            binding.bluetoothIcon.visibility =
                                if (it.isBluetooth()) View.VISIBLE else View.GONE
                            // Any of the three Wi-Fi checks shows the Wi-Fi badge, so a tuya
                            // device may show both badges or neither.
                            binding.wifiIcon.visibility = if (it.isInfraredWifi()
                                || it.is433Wifi()
                                || it.isWifiDevice()
                            ) View.VISIBLE else View.GONE
                        }
                    }
                    HomeDeviceModelType.GEEK_AUTH -> {
                        val geekAuth = item.geekAuth
                        // Lock devices get only the Bluetooth badge; any other geekAuth device, or
                        // a null geekAuth, gets only the Wi-Fi badge.
                        if (geekAuth != null && (geekAuth.isDoorLock() || geekAuth.isTTDoorLock())) {
                            binding.bluetoothIcon.visibility = View.VISIBLE
                            binding.wifiIcon.visibility = View.GONE
                        } else {
                            binding.wifiIcon.visibility = View.VISIBLE
                            binding.bluetoothIcon.visibility = View.GONE
                        }
                    }
                    HomeDeviceModelType.GEEK -> {
                        val geek = item.geek
                        // This follows the same rule as GEEK_AUTH, with the scale check added to
                        // the Bluetooth case.
                        if (geek != null && (geek.isDoorLock() || geek.isTTDoorLock() || geek.isICScale())) {
                            binding.bluetoothIcon.visibility = View.VISIBLE
                            binding.wifiIcon.visibility = View.GONE
                        } else {
                            binding.wifiIcon.visibility = View.VISIBLE
                            binding.bluetoothIcon.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
        // This listener is set for both view types, so tapping the add tile also calls onItem with
        // more set to false.
        holder.binding.root.setOnClickListener {
            onItem.invoke(getItem(holder.layoutPosition), false)
        }
        onLongClick?.let { click ->
            holder.binding.root.setOnLongClickListener {
                click.invoke(getItem(holder.layoutPosition))
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
    }

    /**
     * ADD maps to 1, and every other type falls back to the base adapter's default of 0, which
     * onCreateViewHolder inflates as a device row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            HomeDeviceModelType.ADD -> 1
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeDeviceViewHolder {
        val binding = when (viewType) {
            1 -> ItemHomeDeviceAddBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            else -> ItemHomeDeviceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
        return HomeDeviceViewHolder(binding)
    }

}

/** The name falls back from geek to geekAuth to tuya, then to an empty string; the icon likewise. */
internal fun ItemHomeDeviceBinding.showNameAndIcon(item: HomeDeviceModelBean) {
    titleText.text = item.geek?.equipmentNote
        ?: item.geekAuth?.equipmentNote
        ?: item.tuya?.name
        ?: ""
    imageView.loadUrl(
        item.geek?.equipmentModelIconUrl
            ?: item.geekAuth?.equipmentModelIconUrl
            ?: item.tuya?.iconUrl
            ?: ""
    )
}
