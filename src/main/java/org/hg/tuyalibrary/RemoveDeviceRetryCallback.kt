/*
 * Forwards a device removal result. An error code accepted by TuyaApi.is105 triggers
 * loginWithoutIsLoginVerify and one repeated removal through RemoveDeviceRetryLoginCallback; any
 * other error goes to the caller.
 */
package org.hg.tuyalibrary

import com.tuya.smart.sdk.api.IResultCallback

internal class RemoveDeviceRetryCallback internal constructor(
    private val callback: IResultCallback,
    private val deviceId: String
) : IResultCallback {

    override fun onSuccess() {
        callback.onSuccess()
    }

    override fun onError(code: String, error: String) {
        if (TuyaApi.is105(code)) TuyaApi.loginWithoutIsLoginVerify(RemoveDeviceRetryLoginCallback(deviceId, callback))
        else callback.onError(code, error)
    }

}
