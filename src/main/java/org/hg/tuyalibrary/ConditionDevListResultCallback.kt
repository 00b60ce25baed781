/*
 * Result callback for the condition-device query. Results pass through unchanged. An error
 * accepted by TuyaApi.is105 starts a re-login that repeats the query for the stored homeId, and
 * any other error reaches the caller.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.bean.DeviceBean

class ConditionDevListResultCallback(private val callback: ITuyaResultCallback<List<DeviceBean>>, private val homeId: Long) : ITuyaResultCallback<List<DeviceBean>> {

    override fun onSuccess(result: List<DeviceBean>?) {
        callback.onSuccess(result)
    }

    override fun onError(errorCode: String, errorMessage: String) {
        // On a 105 error, log in again and retry the request
        if (TuyaApi.is105(errorCode)) {
            TuyaApi.loginWithoutIsLoginVerify(ConditionDevListRetryLoginCallback(homeId, callback))
        } else {
            callback.onError(errorCode, errorMessage)
        }
    }

}
