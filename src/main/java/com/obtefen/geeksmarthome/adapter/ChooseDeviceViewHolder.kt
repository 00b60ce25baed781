/*
 * Keeps the row binding so ChooseDeviceListAdapter can set its image and title views.
 */
package com.obtefen.geeksmarthome.adapter

import androidx.recyclerview.widget.RecyclerView
import com.obtefen.geeksmarthome.databinding.ItemChooseDeviceBinding

class ChooseDeviceViewHolder(val binding: ItemChooseDeviceBinding) :
    RecyclerView.ViewHolder(binding.root)
