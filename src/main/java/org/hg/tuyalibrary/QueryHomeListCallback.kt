/*
 * Completes a shared home list query by clearing TuyaApi.mIsQueryingHomeList and delivering the
 * same success or error to every callback queued in TuyaApi.mQueryHomeListCallbacks.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback

internal class QueryHomeListCallback : ITuyaGetHomeListCallback {

    override fun onSuccess(homeBeans: List<HomeBean>) {
        TuyaApi.mIsQueryingHomeList = false
        // The queue is copied and cleared before dispatch. A callback that starts a new query
        // while being notified therefore joins a fresh queue instead of the list being iterated.
        val callbacks = ArrayList(TuyaApi.mQueryHomeListCallbacks)
        TuyaApi.mQueryHomeListCallbacks.clear()
        for (callback in callbacks) {
            callback.onSuccess(homeBeans)
        }
    }

    override fun onError(code: String, error: String) {
        TuyaApi.mIsQueryingHomeList = false
        val callbacks = ArrayList(TuyaApi.mQueryHomeListCallbacks)
        TuyaApi.mQueryHomeListCallbacks.clear()
        for (callback in callbacks) {
            callback.onError(code, error)
        }
    }

}
