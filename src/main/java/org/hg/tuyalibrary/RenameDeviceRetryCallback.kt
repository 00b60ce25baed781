/*
 * Forwards a rename result. When TuyaApi.is105 accepts the error code, it logs in again and
 * repeats the rename with the same deviceId and newName via RenameDeviceRetryLoginCallback.
 */
package org.hg.tuyalibrary

import com.tuya.smart.sdk.api.IResultCallback

internal class RenameDeviceRetryCallback internal constructor(
    private val callback: IResultCallback,
    private val deviceId: String,
    private val newName: String
) : IResultCallback {

    override fun onSuccess() {
        callback.onSuccess()
    }

    override fun onError(code: String, error: String) {
        if (TuyaApi.is105(code)) TuyaApi.loginWithoutIsLoginVerify(RenameDeviceRetryLoginCallback(deviceId, newName, callback))
        else callback.onError(code, error)
    }

}
