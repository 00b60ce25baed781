/*
 * Holds the logged-in user and the nation list as LiveData. The user LiveData and its fetch flag
 * sit in the companion object, so every UserViewModel instance shares them; they start from
 * Sp.loginUser. fetchUserInfo reloads the user from the server and writes it back to Sp. The
 * nation list starts from the cached Storage entry, and fetchNationList replaces the list and the
 * cache.
 */
package com.obtefen.geeksmarthome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdevel.storage.Storage
import com.obtefen.geeksmarthome.bean.AreaBean
import com.obtefen.geeksmarthome.bean.UserBean
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.Sp
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import unnamed.Network

class UserViewModel : ViewModel() {

    fun fetchUserInfo() {
        // Because the flag is shared, one successful fetch in any instance stops later fetches in
        // all of them.
        if (!needsUserFetch) return

        viewModelScope.launch(ExceptionUtil.createHandler()) {
            val loginUser = Sp.loginUser ?: return@launch
            loginUserLiveData.value = Network.userService.getClientInfo(loginUser.id)
            // This runs only after the request returns; on failure the handler takes the exception
            // and the flag stays true, so the next call retries.
            needsUserFetch = false
            Sp.setLoginUser(loginUserLiveData.value)
        }
    }

    val nationList: MutableLiveData<List<AreaBean>> by lazy {
        MutableLiveData<List<AreaBean>>().also {
            it.value = Storage.decodeObject(
                "nation_list",
                object : TypeToken<List<AreaBean>>() {}.type)
        }
    }

    suspend fun fetchNationList(): List<AreaBean> {
        val areaBeans = Network.userService.getLocationList()
        nationList.value = areaBeans
        // This uses the same key the lazy initializer reads, so a later instance starts from this
        // list.
        Storage.put("nation_list", areaBeans)
        return areaBeans
    }

    companion object {
        val loginUserLiveData: MutableLiveData<UserBean> =
            MutableLiveData<UserBean>().apply {
                value = Sp.loginUser
            }

        // Cleared once the login user's info has been fetched from the server
        var needsUserFetch: Boolean = true
    }
}
