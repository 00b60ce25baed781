/*
 * Keeps the customer-service staff list as LiveData. Construction publishes the list cached under
 * "customerServiceList", and fetchCustomerServiceList replaces it with the network result and
 * caches that result again.
 */
package com.obtefen.geeksmarthome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdevel.storage.Storage
import com.obtefen.geeksmarthome.repository.entity.CustomerStaffBean
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import kotlinx.coroutines.launch
import unnamed.Network

class CustomerServiceViewModel : ViewModel() {

    val customerServiceList = MutableLiveData<List<CustomerStaffBean>>()

    fun fetchCustomerServiceList() {
        viewModelScope.launch(ExceptionUtil.createHandler()) {
            val list = Network.systemService.getCustomerStaffList(1, 99)
            customerServiceList.value = list
            Storage.put("customerServiceList", list)
        }
    }

    /**
     * This block must stay below the customerServiceList declaration, because initializers and
     * init blocks run in declaration order.
     */
    init {
        val list = Storage.getObject<List<CustomerStaffBean>>("customerServiceList")
        customerServiceList.value = list
    }
}
