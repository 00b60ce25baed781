/*
 * After the second login it removes the device with the caller's own callback. This ends the retry
 * chain, so no third attempt follows a repeated error.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback

internal class RemoveDeviceRetryLoginCallback internal constructor(
    private val deviceId: String,
    private val callback: IResultCallback
) : ILoginCallback {

    override fun onSuccess(user: User) {
        TuyaApi.getDevice(deviceId)?.removeDevice(callback)
    }

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

}
