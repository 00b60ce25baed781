/*
 * Binds messages to swipeable rows that show a title, a formatted time and an unread dot. In edit
 * mode, which is fixed when the adapter is built, each row shows a checked or unchecked select
 * image and swiping is turned off. Taps on the content go to onItem, and the delete button goes to
 * the optional onItemDelete.
 */
package com.obtefen.geeksmarthome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.bean.MessageBean
import com.obtefen.geeksmarthome.databinding.ItemMessageBinding
import java.text.SimpleDateFormat
import java.util.Locale

class MessageListAdapter(
    private val onItem: (model: MessageBean) -> Unit,
    private val onItemDelete: ((model: MessageBean) -> Unit)? = null,
    val isEdit: Boolean = false,
) : ListAdapter<MessageBean, MessageViewHolder>(MessageDiffCallback()) {

    /**
     * Formats with a two-digit year and a 24-hour clock, in the default locale and time zone.
     */
    private val dateFormat = SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.titleText.text = item.messageTitle
        // createTime is converted with toLong and formatted as milliseconds since the epoch.
        holder.binding.dateText.text = dateFormat.format(item.createTime.toLong())
        holder.binding.dotView.visibility = if (item.isReaded()) View.GONE else View.VISIBLE
        holder.binding.contentContainer.setOnClickListener {
            // The listener captures the item bound here, not its position.
            onItem.invoke(item)
        }
        holder.binding.selectButtonImage.visibility = if (isEdit) View.VISIBLE else View.GONE
        // Checked rows show the select image and unchecked rows the radio drawable; outside edit
        // mode the image is hidden and left unset.
        if (isEdit) {
            holder.binding.selectButtonImage.setImageResource(
                if (item.checked) R.mipmap.geek_message_select
                else R.drawable.message_checked_radio
            )
        }
        // Swiping to delete is off in edit mode and for messages whose messageType is "1".
        holder.binding.root.isSwipeEnabled = (item.messageType != "1" && !isEdit)
        holder.binding.deleteButton.setOnClickListener {
            // If there is no onItemDelete callback, the delete button does nothing.
            onItemDelete?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding =
            ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageViewHolder(binding)
    }
}
