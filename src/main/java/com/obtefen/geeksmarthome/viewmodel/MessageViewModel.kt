/*
 * Keeps the device and system message lists in process-wide LiveData that load from Storage and
 * write every later change back to it, and keeps them in step with the server. The fetch calls
 * replace a whole list with the server's answer, throttled through a MinDurationInvoker per list.
 * The read and delete calls send their request first and then swap the affected items into a fresh
 * copy of the list. Lists are always replaced rather than changed in place, and reset() clears
 * both lists and both throttles.
 */
package com.obtefen.geeksmarthome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdevel.storage.Storage
import com.obtefen.geeksmarthome.bean.MessageBean
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.MinDurationInvoker
import com.obtefen.geeksmarthome.utils.Sp
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import unnamed.Network

/**
 * Holds no state of its own apart from viewModelScope; the lists and throttles live in the
 * companion and are shared by every instance.
 */
class MessageViewModel : ViewModel() {
    companion object {

        /**
         * The observer stays registered for the whole process. It writes every later change to
         * storage, except the first value when it equals the one loaded at start-up. Setting the
         * loaded list below therefore causes no write.
         */
        private val deviceMessageList by lazy {  // 设备消息列表
            val data = MutableLiveData<List<MessageBean>>()
            val type = object : TypeToken<List<MessageBean>>() {}.type
            val dataList: List<MessageBean>? = Storage.decodeObject("message_device_list", type)
            var initial = true
            data.observeForever {
                if (!initial || dataList != it) {
                    Storage.put("message_device_list", it)
                }
                initial = false
            }
            data.value = dataList
            data
        }

        /**
         * Same load-and-persist scheme as the device list, under its own storage key.
         */
        private val systemMessageList by lazy {  // 系统消息列表
            val data = MutableLiveData<List<MessageBean>>()
            val type = object : TypeToken<List<MessageBean>>() {}.type
            val dataList: List<MessageBean>? = Storage.decodeObject("message_system_list", type)
            var initial = true
            data.observeForever {
                if (!initial || dataList != it) {
                    Storage.put("message_system_list", it)
                }
                initial = false
            }
            data.value = dataList
            data
        }

        fun getDeviceMessageData() = deviceMessageList

        fun getSystemMessageData() = systemMessageList

        /**
         * That is 180000 ms, shared by both invokers.
         */
        private const val INTERVAL: Long = 3 * 60 * 1000 // 3分钟时间内不触发重新拉取数据
        private val deviceFetchInvoker: MinDurationInvoker = MinDurationInvoker(INTERVAL)
        private val systemFetchInvoker: MinDurationInvoker = MinDurationInvoker(INTERVAL)
        fun reset() {
            deviceFetchInvoker.reset()
            systemFetchInvoker.reset()
            // postValue delivers later on the main thread, so the lists may still show old values
            // right after reset(); once delivered, the observers hand null to Storage.put.
            getDeviceMessageData().postValue(null)
            getSystemMessageData().postValue(null)
        }
    }

    suspend fun readMessage(messageId: String) {
        // If this request throws, the exception leaves the function before either list is touched.
        Network.messageService.clientReadMessage(Sp.getUserId(), messageId)
        // Setting value needs the main thread, so callers must resume there; the id is looked up
        // in both lists.
        getDeviceMessageData().value?.let { data ->
            val originItem = data.firstOrNull { item -> messageId == item.messageId }
            originItem?.let { item ->
                val updateItem = item.copy()
                updateItem.isRead = "1"
                val idx: Int = data.indexOf(originItem)
                // For ids [a, b, c] and messageId b, idx is 1 and only that slot of the new list
                // changes.
                deviceMessageList.value = data.toMutableList().apply {
                    this[idx] = updateItem
                }
            }
        }
        getSystemMessageData().value?.let { data ->
            data.firstOrNull { item ->
                messageId == item.messageId
            }?.let { originItem ->
                val updateItem = originItem.copy()
                updateItem.isRead = "1"
                val idx: Int = data.indexOf(originItem)
                systemMessageList.value = data.toMutableList().apply {
                    this[idx] = updateItem
                }
            }
        }
    }

    suspend fun readMessage(messageIds: List<String>) {
        // Joins with commas, e.g. ["7", "9"] gives "7,9"; an empty list makes reduce throw before
        // any request is sent.
        val messageIdString = messageIds.reduce { a, b -> "$a,$b" }
        Network.messageService.readMessagesByIds(messageIdString)
        getDeviceMessageData().value?.let { data ->
            val originItems = mutableListOf<MessageBean>()
            originItems.addAll(data.filter { item -> messageIds.contains(item.messageId) })
            if (originItems.isNotEmpty()) {
                val newData = data.toMutableList()
                originItems.forEach { originItem ->
                    val idx: Int = data.indexOf(originItem)
                    val item = originItem.copy()
                    item.isRead = "1"
                    newData[idx] = item
                }
                // Assigned only when something matched, so an unchanged list causes no storage
                // write.
                deviceMessageList.value = newData
            }
        }
        getSystemMessageData().value?.let { data ->
            val originItems = mutableListOf<MessageBean>()
            originItems.addAll(data.filter { item -> messageIds.contains(item.messageId) })
            if (originItems.isNotEmpty()) {
                val newData = data.toMutableList()
                originItems.forEach { originItem ->
                    val idx: Int = data.indexOf(originItem)
                    val item = originItem.copy()
                    item.isRead = "1"
                    newData[idx] = item
                }
                systemMessageList.value = newData
            }
        }
    }

    /**
     * Builds a filtered copy and leaves the receiver as is, so callers can compare sizes.
     */
    fun List<MessageBean>.withoutMessages(deleteIds: List<String>): List<MessageBean> {
        return mutableListOf<MessageBean>().apply {
            addAll(this@withoutMessages)
            removeIf { item ->
                deleteIds.contains(item.messageId)
            }
        }
    }

    suspend fun deleteMessage(messageIds: List<String>) {
        // Unlike the batch read, an empty list gives an empty string and the request is still
        // sent.
        var idStr = ""
        messageIds.forEachIndexed { idx, item ->
            idStr += if (idx == 0) item else ",$item"
        }
        Network.messageService.clientDeleteMessage(Sp.getUserId(), idStr)
        // Only the device list is pruned here; the system list keeps deleted entries until it is
        // next fetched.
        getDeviceMessageData().value?.let { it ->
            val updateList = it.withoutMessages(messageIds)
            if (updateList.size < it.size) {
                deviceMessageList.value = updateList
            }
        }
    }

    fun fetchDeviceMessageList() {
        // The handler resets the invoker when the request fails, so a failed fetch does not hold
        // back the next one for INTERVAL.
        deviceFetchInvoker.invokeThrottled {
            viewModelScope.launch(ExceptionUtil.createHandler(onBeforeHandle = {
                deviceFetchInvoker.reset()
            })) {
                // The server's list replaces the local one whole, and the observer then writes it
                // to storage.
                getDeviceMessageData().value = Network.messageService.getLockMessageList(Sp.getUserId())
            }
        }
    }

    fun fetchSystemMessageList() {
        systemFetchInvoker.invokeThrottled {
            viewModelScope.launch(ExceptionUtil.createHandler(onBeforeHandle = {
                systemFetchInvoker.reset()
            })) {
                getSystemMessageData().value = Network.messageService.getMessageList(Sp.getUserId())
            }
        }
    }
}
