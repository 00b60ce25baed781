/*
 * After the second login it resets the device with the caller's callback directly, ending the
 * retry chain. A null result from TuyaApi.getDevice skips the reset.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback

internal class ResetFactoryRetryLoginCallback internal constructor(
    private val deviceId: String,
    private val callback: IResultCallback
) : ILoginCallback {

    override fun onSuccess(user: User) {
        TuyaApi.getDevice(deviceId)?.resetFactory(callback)
    }

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

}
