/*
 * Lists problems as section headers and tappable entries. getItemViewType maps SECTION to 0 and
 * ITEM to 1, and onCreateViewHolder inflates a header binding for 0 and a settings-style row for
 * anything else. Entry rows hide their content view and let the title stretch. Every row, headers
 * included, passes its item to onItem when tapped.
 */
package com.obtefen.geeksmarthome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obtefen.geeksmarthome.databinding.ItemProblemSectionBinding
import com.obtefen.geeksmarthome.databinding.ItemSettingBinding

class ProblemListAdapter(
    private val onItem: (model: ProblemItem) -> Unit
) : ListAdapter<ProblemItem, ProblemViewHolder>(ProblemDiffCallback()) {

    override fun onBindViewHolder(holder: ProblemViewHolder, position: Int) {
        val item = getItem(position)
        when (val binding = holder.binding) {
            is ItemProblemSectionBinding -> {
                binding.titleText.text = item.title
            }
            is ItemSettingBinding -> {
                binding.title.text = item.title
                // Weight 1 lets the title take the free width of its LinearLayout parent, since
                // the content view beside it is hidden.
                binding.title.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
                binding.content.visibility = View.GONE
            }
        }
        holder.binding.root.setOnClickListener {
            // The position is read at click time, and the tap is ignored if the holder is no
            // longer bound to an item.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                onItem.invoke(getItem(pos))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            ProblemItemType.ITEM -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProblemViewHolder {
        val binding = when (viewType) {
            0 -> ItemProblemSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            else -> ItemSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
        return ProblemViewHolder(binding)
    }

}
