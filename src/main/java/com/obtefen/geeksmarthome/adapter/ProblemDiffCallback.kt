/*
 * DiffUtil item rules for ProblemItem lists: rows match by key, and a matched row redraws in place
 * when the items are unequal.
 */
package com.obtefen.geeksmarthome.adapter

import androidx.recyclerview.widget.DiffUtil

class ProblemDiffCallback : DiffUtil.ItemCallback<ProblemItem>() {
    // The key identifies a section or a question.
    override fun areItemsTheSame(oldItem: ProblemItem, newItem: ProblemItem): Boolean {
        return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: ProblemItem, newItem: ProblemItem): Boolean {
        return oldItem == newItem
    }
}
