/*
 * Factory-resets a device after a login, wrapping the caller's callback in
 * ResetFactoryRetryCallback so that one more login and reset attempt can follow a failure.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback

internal class ResetFactoryLoginCallback internal constructor(
    private val deviceId: String,
    private val callback: IResultCallback
) : ILoginCallback {

    override fun onSuccess(user: User) {
        TuyaApi.getDevice(deviceId)?.resetFactory(ResetFactoryRetryCallback(callback, deviceId))
    }

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

}
