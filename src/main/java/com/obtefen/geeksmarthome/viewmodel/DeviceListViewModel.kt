/*
 * Exposes the device models for one device type as LiveData, cached separately per type and per
 * query mode. Construction publishes the cached list, and fetchDeviceModels picks one of two
 * device-service calls based on isQueryType and caches what it returns.
 */
package com.obtefen.geeksmarthome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdevel.storage.Storage
import com.obtefen.geeksmarthome.repository.entity.DeviceModelBean
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import kotlinx.coroutines.launch
import unnamed.Network

class DeviceListViewModel(
    private val deviceType: Int,
    private val isQueryType: Boolean = false
) : ViewModel() {

    /**
     * Using separate keys stops the two modes from overwriting each other. For deviceType 3, the
     * key is "modelTypeDeviceList_3" when isQueryType is true and "typeDeviceList_3" otherwise.
     */
    private val storageKey = if (isQueryType) {
        "modelTypeDeviceList_$deviceType"
    } else {
        "typeDeviceList_$deviceType"
    }

    val deviceModels = MutableLiveData<List<DeviceModelBean>>()

    fun fetchDeviceModels() {
        viewModelScope.launch(ExceptionUtil.createHandler()) {
            val type = deviceType.toString()
            val list = if (isQueryType) {
                Network.deviceService
                    .getEquipmentModelListByType(type)
            } else {
                Network.deviceService
                    .getEquipmentModelList(type)
            }
            deviceModels.value = list
            Storage.put(storageKey, list)
        }
    }

    /**
     * storageKey and deviceModels must stay declared above this block, since initializers run in
     * order and would otherwise not be set yet.
     */
    init {
        val models = Storage.getObject<List<DeviceModelBean>>(storageKey)
        deviceModels.value = models
    }
}
