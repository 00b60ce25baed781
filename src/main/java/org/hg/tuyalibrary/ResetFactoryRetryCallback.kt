/*
 * Forwards a factory reset result. An error code accepted by TuyaApi.is105 leads to
 * loginWithoutIsLoginVerify and one repeated reset through ResetFactoryRetryLoginCallback; other
 * errors go to the caller.
 */
package org.hg.tuyalibrary

import com.tuya.smart.sdk.api.IResultCallback

internal class ResetFactoryRetryCallback internal constructor(
    private val callback: IResultCallback,
    private val deviceId: String
) : IResultCallback {

    override fun onSuccess() {
        callback.onSuccess()
    }

    override fun onError(code: String, error: String) {
        if (TuyaApi.is105(code)) TuyaApi.loginWithoutIsLoginVerify(ResetFactoryRetryLoginCallback(deviceId, callback))
        else callback.onError(code, error)
    }

}
