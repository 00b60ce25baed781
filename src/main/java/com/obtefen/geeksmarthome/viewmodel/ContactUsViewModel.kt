/*
 * Holds the logged-in user's company details as LiveData. The value is seeded at construction from
 * the "companyInfo" cache, and fetchCompanyInfo refreshes it from the network and writes the
 * result back to the cache.
 */
package com.obtefen.geeksmarthome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdevel.storage.Storage
import com.obtefen.geeksmarthome.repository.entity.CompanyInfoBean
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.Sp
import kotlinx.coroutines.launch
import unnamed.Network

class ContactUsViewModel : ViewModel() {

    val companyInfo = MutableLiveData<CompanyInfoBean>()

    fun fetchCompanyInfo() {
        viewModelScope.launch(ExceptionUtil.createHandler()) {
            val loginUser = Sp.loginUser
            // With no user logged in, no request is sent, so observers keep the cached value.
            if (null != loginUser) {
                val info = Network.systemService.getCompanyInfo(loginUser.id)
                companyInfo.value = info
                Storage.put("companyInfo", info)
            }
        }
    }

    init {
        val info = Storage.getObject<CompanyInfoBean>("companyInfo")
        companyInfo.value = info
    }

}
