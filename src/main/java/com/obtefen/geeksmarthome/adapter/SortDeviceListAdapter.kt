package com.obtefen.geeksmarthome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.obtefen.geeksmarthome.databinding.ItemHomeDeviceBinding
import com.obtefen.geeksmarthome.repository.entity.HomeDeviceModelBean
import com.obtefen.geeksmarthome.repository.entity.HomeDeviceModelType

/**
 * The home screen's devices as tiles the user drags into a new order. The "add" tile of the home
 * list is left out, as it has no place in the order. The tiles are the home tiles without their
 * buttons.
 */
class SortDeviceListAdapter(dataSet: List<HomeDeviceModelBean>) :
    DragDropSwipeAdapter<HomeDeviceModelBean, HomeDeviceViewHolder>(
        dataSet.filter { it.type != HomeDeviceModelType.ADD }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeDeviceViewHolder {
        return HomeDeviceViewHolder(
            ItemHomeDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: HomeDeviceViewHolder, position: Int) {
        val item = D()[position]
        val binding = holder.binding as ItemHomeDeviceBinding
        binding.showNameAndIcon(item)
        binding.moreButton.visibility = View.GONE
        binding.bluetoothIcon.visibility = View.GONE
        binding.wifiIcon.visibility = View.GONE
    }
}
