/*
 * Treats two messages as the same entry when their messageId matches, and rebinds a row only when
 * its title, read state or checked flag changes, not when other fields such as the time change.
 */
package com.obtefen.geeksmarthome.adapter

import androidx.recyclerview.widget.DiffUtil
import com.obtefen.geeksmarthome.bean.MessageBean

class MessageDiffCallback : DiffUtil.ItemCallback<MessageBean>() {
    override fun areItemsTheSame(
        oldItem: MessageBean,
        newItem: MessageBean
    ): Boolean {
        return oldItem.messageId == newItem.messageId
    }

    override fun areContentsTheSame(
        oldItem: MessageBean,
        newItem: MessageBean
    ): Boolean {
        return oldItem.messageTitle == newItem.messageTitle
                && oldItem.isReaded() == newItem.isReaded()
                && oldItem.checked == newItem.checked
    }
}
