package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback

/**
 * Updates the same cached state and answers the same waiting callbacks as
 * HomeDetailResultCallback, but passes a 105 to the caller instead of retrying.
 */
class HomeDetailRetryResultCallback(private val callback: ITuyaHomeResultCallback) : ITuyaHomeResultCallback {

    override fun onError(errorCode: String, errorMsg: String) {
        callback.onError(errorCode, errorMsg)
        TuyaApi.setGettingHomeDetail(false)
        val list = ArrayList(TuyaApi.mGetHomeDetailCallbacks)
        TuyaApi.mGetHomeDetailCallbacks.clear()
        list.forEach { cb ->
            cb.onError(errorCode, errorMsg)
        }
    }

    override fun onSuccess(bean: HomeBean) {
        TuyaApi.mHomeDetail = bean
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
