/*
 * Holds one message row's binding so the adapter can reach its views directly.
 */
package com.obtefen.geeksmarthome.adapter

import androidx.recyclerview.widget.RecyclerView
import com.obtefen.geeksmarthome.databinding.ItemMessageBinding

class MessageViewHolder(val binding: ItemMessageBinding) :
    RecyclerView.ViewHolder(binding.root)
