/*
 * Ends a home-detail fetch and reports the outcome to the direct caller and to every callback
 * waiting in TuyaApi.mGetHomeDetailCallbacks. It also clears the in-progress flag. A 105 instead
 * hands off to HomeDetailRetryLoginCallback, which leaves the flag set and the waiters queued.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback

class HomeDetailResultCallback(private val callback: ITuyaHomeResultCallback, private val homeId: Long) : ITuyaHomeResultCallback {

    override fun onError(errorCode: String, errorMsg: String) {
        // On a 105 error, log in again and retry the request
        if (TuyaApi.is105(errorCode)) {
            TuyaApi.loginWithoutIsLoginVerify(HomeDetailRetryLoginCallback(homeId, callback))
        } else {
            callback.onError(errorCode, errorMsg)
            TuyaApi.setGettingHomeDetail(false)
            // The queue is copied and cleared before the loop. Callbacks that are queued while the
            // waiters run therefore stay for a later fetch.
            val list = ArrayList(TuyaApi.mGetHomeDetailCallbacks)
            TuyaApi.mGetHomeDetailCallbacks.clear()
            list.forEach { cb ->
                cb.onError(errorCode, errorMsg)
            }
        }
    }

    override fun onSuccess(bean: HomeBean) {
        TuyaApi.mHomeDetail = bean
        // The cache and the device registry are refreshed before any callback runs, so every
        // listener sees the new home.
        TuyaApi.clearDevices()
        TuyaApi.registerHomeDevices(bean)

        callback.onSuccess(bean)
        TuyaApi.setGettingHomeDetail(false)
        val list = ArrayList(TuyaApi.mGetHomeDetailCallbacks)
        TuyaApi.mGetHomeDetailCallbacks.clear()
        list.forEach { cb ->
            cb.onSuccess(bean)
        }
    }

}
