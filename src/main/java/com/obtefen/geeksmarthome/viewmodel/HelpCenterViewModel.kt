/*
 * Holds the device type list for the help center, read from storage on creation and replaced by
 * fetchDeviceTypes with the server list, which is also saved.
 */
package com.obtefen.geeksmarthome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdevel.storage.Storage
import com.obtefen.geeksmarthome.repository.entity.DeviceTypeBean
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import unnamed.Network

class HelpCenterViewModel : ViewModel() {
    /**
     * This fixed key differs from the per-number "deviceTypeList_<n>" keys, so the help list does
     * not overwrite those cached lists.
     */
    private val storageKey = "deviceTypeList_help"

    val deviceTypes = MutableLiveData<List<DeviceTypeBean>>().apply {
        value = Storage.decodeObject(storageKey, object : TypeToken<List<DeviceTypeBean>>() {}.type)
    }

    fun fetchDeviceTypes() {
        viewModelScope.launch(ExceptionUtil.createHandler()) {
            val result = Network.deviceService.getEquipmentTypeListForHelp()
            deviceTypes.value = result
            Storage.put(storageKey, result)
        }
    }
}
