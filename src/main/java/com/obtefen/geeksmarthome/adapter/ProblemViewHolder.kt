/*
 * Holds either a section header or an entry binding for the problem list.
 */
package com.obtefen.geeksmarthome.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ProblemViewHolder(val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root)
