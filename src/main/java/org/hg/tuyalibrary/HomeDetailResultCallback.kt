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
        }
    }

    /**
     * Cached home state is replaced before callback runs, so the caller already sees mHomeDetail
     * and the devices registered from bean.
     */
    override fun onSuccess(bean: HomeBean) {
        TuyaApi.mHomeDetail = bean
        TuyaApi.clearDevicesOf()
        TuyaApi.registerHomeDevicesOf(bean)

        callback.onSuccess(bean)
    }

}
