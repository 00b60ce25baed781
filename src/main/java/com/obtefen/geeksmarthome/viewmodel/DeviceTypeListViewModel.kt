/*
 * Keeps the device type list for one type number and device model lists per cache key, each shown
 * first from local storage and then replaced by a server result that is saved back under the same
 * key.
 */
package com.obtefen.geeksmarthome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdevel.storage.Storage
import com.obtefen.geeksmarthome.repository.entity.DeviceModelBean
import com.obtefen.geeksmarthome.repository.entity.DeviceTypeBean
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import unnamed.Network

class DeviceTypeListViewModel(private val typeNo: Int) : ViewModel() {
    private val storageKey = "deviceTypeList_$typeNo"

    val deviceTypes = MutableLiveData<List<DeviceTypeBean>>().apply {
        value = Storage.decodeObject(storageKey, object : TypeToken<List<DeviceTypeBean>>() {}.type)
    }

    val modelsByKey = MutableLiveData<Map<String, List<DeviceModelBean>>>(emptyMap())

    fun fetchDeviceList(typeNo: Int, isQueryType: Boolean = false) {
        val key = buildCacheKey(typeNo, isQueryType)
        // A key already in the map, from storage or a finished request, returns here, so later
        // calls for it make no new request.
        if (modelsByKey.value?.containsKey(key) == true) return
        // Show the cached list first, then refresh it from the server
        val type = object : TypeToken<List<DeviceModelBean>>() {}.type
        Storage.decodeObject<List<DeviceModelBean>>(key, type)?.let {
            modelsByKey.value = (modelsByKey.value ?: emptyMap()) + (key to it)
        }
        viewModelScope.launch(ExceptionUtil.createHandler()) {
            val result = if (!isQueryType)
                Network.deviceService.getEquipmentModelList(typeNo.toString())
            else
                Network.deviceService.getEquipmentModelListByType(typeNo.toString())
            // A null result becomes an empty list in the map, which still marks the key as loaded;
            // storage gets the raw result.
            modelsByKey.value = (modelsByKey.value ?: emptyMap()) + (key to result.orEmpty())
            Storage.put(key, result)
        }
    }

    fun fetchDeviceTypes() {
        viewModelScope.launch(ExceptionUtil.createHandler()) {
            // A typeNo of 1 sends ("1", "1"); any other number sends ("1", "").
            val result = Network.deviceService.getEquipmentTypeList("1",if (typeNo==1) "1" else "")
            deviceTypes.value = result
            Storage.put(storageKey, result)
        }
    }

    /**
     * For example (3, true) gives "modelTypeDeviceList_3" and (3, false) gives "typeDeviceList_3";
     * one key names both the map and storage entries.
     */
    fun buildCacheKey(typeNo: Int, isQueryType: Boolean = false): String {
        return "${if (isQueryType) "modelTypeDeviceList" else "typeDeviceList"}_$typeNo"
    }
}
