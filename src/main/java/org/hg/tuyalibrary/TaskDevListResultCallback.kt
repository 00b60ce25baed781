/*
 * Forwards the task device list, which may be null. On an error code that TuyaApi.is105 accepts,
 * it logs in again and retries once for the same homeId; otherwise it passes the error on.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.bean.DeviceBean

internal class TaskDevListResultCallback(
    val callback: ITuyaResultCallback<List<DeviceBean>>,
    val homeId: Long
) :
    ITuyaResultCallback<List<DeviceBean>> {
    override fun onSuccess(result: List<DeviceBean>?) {
        callback.onSuccess(result)
    }

    override fun onError(errorCode: String, errorMessage: String) {
        if (TuyaApi.is105(errorCode)) {
            TuyaApi.loginWithoutIsLoginVerify(TaskDevListRetryLoginCallback(homeId, callback))
        } else {
            callback.onError(errorCode, errorMessage)
        }
    }

}
