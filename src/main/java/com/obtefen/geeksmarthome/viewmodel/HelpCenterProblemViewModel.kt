/*
 * Holds the help-center problem list for one equipment type number, read from storage at
 * construction and refreshed from the server by fetchProblemList, which writes the new list back.
 */
package com.obtefen.geeksmarthome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdevel.storage.Storage
import com.obtefen.geeksmarthome.bean.QATypeBean
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import unnamed.Network

class HelpCenterProblemViewModel(private val equipmentTypeNo: Int) : ViewModel() {
    /**
     * The key includes the type number, so each equipment type keeps its own cached list; for
     * example, 5 uses "deviceProblemList_5".
     */
    private val storageKey = "deviceProblemList_$equipmentTypeNo"

    val problems = MutableLiveData<List<QATypeBean>>().apply {
        value = Storage.decodeObject(storageKey, object : TypeToken<List<QATypeBean>>() {}.type)
    }

    fun fetchProblemList() {
        viewModelScope.launch(ExceptionUtil.createHandler()) {
            val result = Network.deviceService.getEquipmentProblemList(equipmentTypeNo)
            problems.value = result
            Storage.put(storageKey, result)
        }
    }
}
