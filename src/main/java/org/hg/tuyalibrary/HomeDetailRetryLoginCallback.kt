/*
 * Login callback for the home-detail retry. A successful re-login fetches the detail again through
 * HomeDetailRetryResultCallback. A failed re-login ends the pending fetch: it clears the
 * in-progress flag and fails the caller and every queued waiter with the login error.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback

class HomeDetailRetryLoginCallback(private val homeId: Long, private val callback: ITuyaHomeResultCallback) : ILoginCallback {

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
        TuyaApi.setGettingHomeDetail(false)
        val list = ArrayList(TuyaApi.mGetHomeDetailCallbacks)
        TuyaApi.mGetHomeDetailCallbacks.clear()
        list.forEach { cb ->
            cb.onError(code, error)
        }
    }

    override fun onSuccess(user: User) {
        // The stored homeId makes sure the retry fetches the same home that first returned 105.
        TuyaApi.getTuyaHome(homeId)?.getHomeDetail(HomeDetailRetryResultCallback(callback))
    }

}
