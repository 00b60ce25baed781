/*
 * Shows the device message list in a selectable edit mode, where tapping a row toggles its id in
 * selectedIds and the header button selects or clears all rows. Two observers drive the screen:
 * one watches the shared list from MessageViewModel.getDeviceMessageData() and one watches
 * selectedIds. Each rebuilds the adapter's rows with checked flags and refreshes the delete, read
 * and select-all controls. Delete asks for confirmation, then passes the selected ids to
 * deleteMessage. Mark-all-read passes every unread id to readMessage. Both calls run in
 * lifecycleScope behind a loading dialog.
 */
package com.obtefen.geeksmarthome.activity.notice

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.adapter.MessageListAdapter
import com.obtefen.geeksmarthome.bean.MessageBean
import com.obtefen.geeksmarthome.databinding.ActivityNoticeEditBinding
import com.obtefen.geeksmarthome.utils.DialogUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.RouteUtil
import com.obtefen.geeksmarthome.viewmodel.MessageViewModel
import kotlinx.coroutines.launch
import org.hg.library.utils.DialogUtils
import org.hg.library.utils.StatusBarUtils

/**
 * 消息编辑页面 - 支持消息多选、全选、删除、全部已读
 */
class NoticeEditActivity : AppCompatActivity() {

    /**
     * This instance is used only for the deleteMessage and readMessage calls; the message list
     * itself is always read through the class-level MessageViewModel.getDeviceMessageData().
     */
    private val messageViewModel : MessageViewModel by viewModels()

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, NoticeEditActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityNoticeEditBinding
    var adapter: MessageListAdapter? = null
    /**
     * Holds the messageIds of checked rows and starts as an empty list, so its value is non-null
     * from the start. Each change assigns a new list instead of mutating the old one, so observers
     * are notified.
     */
    val selectedIds: MutableLiveData<List<String>> = MutableLiveData(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoticeEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.initStatusBar(this)

        binding.left.setOnClickListener(this::navigateBack)
        binding.right.setOnClickListener(this::toggleSelectAll)
        binding.deleteBtn.setOnClickListener(this::showDeleteConfirm)
        binding.readBtn.setOnClickListener(this::markAllAsRead)

        binding.recyclerView.layoutManager = LinearLayoutManager(layoutInflater.context)
        // Rows report taps to onMessageClick, which only toggles selection; it does not open the
        // message.
        adapter = MessageListAdapter(this::onMessageClick, null, true)
        binding.recyclerView.adapter = adapter
        // Whenever the message list changes, the rows are rebuilt against the current selection,
        // so checked flags stay in step with new or changed messages.
        MessageViewModel.getDeviceMessageData().observe(this) { messageBeans ->
            updateDeleteState(binding, messageBeans)
        }
        selectedIds.observe(this) { selected ->
            updateSelectAllState(binding, selected)
        }
    }

    /**
     * Toggles one id. For example, with selection [a, b], tapping b gives [a] and tapping c gives
     * [a, b, c].
     */
    private fun onMessageClick(bean: MessageBean) {
        val selected = selectedIds.value
        if (selected != null && selected.contains(bean.messageId)) {
            val mutable = ArrayList(selected)
            mutable.removeIf { item: String -> item == bean.messageId }
            selectedIds.value = mutable
        } else {
            val mutable = ArrayList<String>()
            selected?.let { mutable.addAll(it) }
            mutable.add(bean.messageId)
            selectedIds.value = mutable
        }
    }

    private fun navigateBack(view: View?) {
        RouteUtil.close(this)
    }

    private fun toggleSelectAll(view: View?) {
        val messages = MessageViewModel.getDeviceMessageData().value
        val currentSelected = selectedIds.value
        // If the message list or the selection is null, or the list is empty, the tap does
        // nothing.
        if (messages != null && currentSelected != null) {
            if (messages.isNotEmpty()) {
                // Counts are compared, not ids. With 3 messages, a selection of 3 is cleared,
                // while a selection of 2 is replaced by all 3 ids.
                if (currentSelected.size >= messages.size) {
                    selectedIds.value = emptyList()
                } else {
                    val allIds = ArrayList<String>(messages.size)
                    for (msg in messages) {
                        allIds.add(msg.messageId)
                    }
                    selectedIds.value = allIds
                }
            }
        }
    }

    /**
     * Runs from the message-list observer. It reads the selection's current value because this
     * path has no selection argument.
     */
    private fun updateDeleteState(b: ActivityNoticeEditBinding, messageList: List<MessageBean>?) {
        val currentSelected = selectedIds.value
        adapter?.submitList(buildCheckedList(messageList, currentSelected))

        // The read button is enabled only while at least one message is unread.
        if (hasUnread(messageList)) {
            b.readBtn.isEnabled = true
            b.readBtnImage.setImageResource(R.mipmap.geek_message_delete)
            b.readBtnText.setTextColor(getColor(R.color.geek_font_color))
        } else {
            b.readBtn.isEnabled = false
            b.readBtnImage.setImageResource(R.mipmap.geek_message_delete_gray)
            b.readBtnText.setTextColor(getColor(R.color.color_cccccc))
        }

        val allSelectImage = b.right
        updateSelectAllImage(allSelectImage, selectedIds.value, messageList)
    }

    /**
     * Runs from the selectedIds observer and takes the message list from the LiveData's current
     * value.
     */
    private fun updateSelectAllState(binding: ActivityNoticeEditBinding, selected: List<String?>) {
        adapter?.submitList(
            buildCheckedList(
                MessageViewModel.getDeviceMessageData().value, selected
            )
        )

        // The delete button is enabled only while at least one id is selected.
        if (selected.isEmpty()) {
            binding.deleteBtn.setEnabled(false)
            binding.deleteBtnImage.setImageResource(R.mipmap.geek_message_delete_gray)
            binding.deleteBtnText.setTextColor(getColor(R.color.color_cccccc))
        } else {
            binding.deleteBtn.setEnabled(true)
            binding.deleteBtnImage.setImageResource(R.mipmap.geek_message_delete)
            binding.deleteBtnText.setTextColor(getColor(R.color.geek_font_color))
        }

        updateSelectAllImage(
            binding.right, selected,
            MessageViewModel.getDeviceMessageData().value
        )
    }

    private fun showDeleteConfirm(view: View?) {
        DialogUtils.showOkCancel(
            this,
            getString(R.string.confirm_delete_notice),
            this::onDeleteConfirmed
        )
    }

    /**
     * Only the positive button acts. The selection is read at confirm time, so changes made while
     * the dialog was open are included.
     */
    private fun onDeleteConfirmed(dialog: DialogInterface?, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            val currentSelected = selectedIds.value
            if (currentSelected != null) {
                val loading = DialogUtil.showLoadingForActivity(this)
                lifecycleScope.launch(ExceptionUtil.createHandler()) {
                    try {
                        messageViewModel.deleteMessage(currentSelected)
                        // The selection is cleared only after deleteMessage returns. If it
                        // throws, the selection is kept, the exception goes to the ExceptionUtil
                        // handler, and the finally still closes the loading dialog.
                        selectedIds.setValue(emptyList())
                    } finally {
                        loading.dismiss()
                    }
                }
            }
        }
    }

    private fun markAllAsRead(view: View?) {
        val loading = DialogUtil.showLoadingForActivity(this, true)
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            try {
                // The list is read when the coroutine runs, not at tap time. If nothing is unread,
                // readMessage is skipped, but the finally block still dismisses the dialog.
                val messages = MessageViewModel.getDeviceMessageData().value
                if (messages != null) {
                    val unreadIds = messages.filter { m: MessageBean -> !m.isReaded }
                        .map { m: MessageBean -> m.messageId }
                    if (unreadIds.isNotEmpty()) {
                        messageViewModel.readMessage(unreadIds)
                    }
                }
            } finally {
                loading.dismiss()
            }
        }
    }
    /**
     * Returns null when messages is null. Otherwise, for messages [a, b, c] and selected [b], it
     * returns copies with checked set to false, true and false.
     */
    fun buildCheckedList(
        messages: List<MessageBean>?, selected: List<String?>?
    ): List<MessageBean>? {
        if (messages == null) return null
        val result: MutableList<MessageBean> = ArrayList(messages.size)
        for (msg in messages) {
            // The flag is set on the result of copy(), not on the bean taken from
            // MessageViewModel.getDeviceMessageData().
            val copy = msg.copy()
            copy.checked = selected != null && selected.contains(copy.messageId)
            result.add(copy)
        }
        return result
    }

    /**
     * The button is enabled only for a non-empty list. The active image shows when the selected
     * count is at least the message count, such as 3 of 3.
     */
    fun updateSelectAllImage(
        selectAllImage: ImageView,
        selectedIds: List<String?>?,
        messages: List<MessageBean>?
    ) {
        selectAllImage.setEnabled(messages != null && !messages.isEmpty())
        val allSelected = selectedIds != null
                && messages != null
                && !messages.isEmpty()
                && selectedIds.size >= messages.size
        selectAllImage.setImageResource(if (allSelected) R.mipmap.geek_message_select_all_active else R.mipmap.geek_message_select_all)
    }

    /**
     * A null list gives false. Elements must be non-null, because !! throws on a null element.
     */
    fun hasUnread(messages: List<MessageBean?>?): Boolean {
        return messages?.any { !it!!.isReaded } ?: false
    }
}
