/*
 * Holds either the device row or the add tile binding, and adapters tell them apart by type
 * checks.
 */
package com.obtefen.geeksmarthome.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class HomeDeviceViewHolder(val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root)
