/*
 * Loads feedback types from storage when created and replaces them with the server list in
 * fetchFeedbackTypes, then saves that list back under the same storage key.
 */
package com.obtefen.geeksmarthome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdevel.storage.Storage
import com.obtefen.geeksmarthome.bean.FeedbackTypeBean
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import unnamed.Network

class FeedbackViewModel : ViewModel() {
    val feedbackTypes = MutableLiveData<List<FeedbackTypeBean>>().apply {
        value = Storage.decodeObject("feedback_type_list", object : TypeToken<List<FeedbackTypeBean>>() {}.type)
    }

    fun fetchFeedbackTypes() {
        viewModelScope.launch(ExceptionUtil.createHandler()) {
            feedbackTypes.value = Network.feedbackService.getFeedbackTypeList()
            // Saves the list that was just assigned, so storage and the LiveData hold the same
            // list.
            Storage.put("feedback_type_list", feedbackTypes.value)
        }
    }
}
