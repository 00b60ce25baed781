/*
 * Removes a device after a login, using a RemoveDeviceRetryCallback that allows one more login and
 * attempt. If TuyaApi.getDevice returns null for deviceId, the ?. skips the removal call.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback

internal class RemoveDeviceLoginCallback internal constructor(
    private val deviceId: String,
    private val callback: IResultCallback
) : ILoginCallback {

    override fun onSuccess(user: User) {
        TuyaApi.getDevice(deviceId)?.removeDevice(RemoveDeviceRetryCallback(callback, deviceId))
    }

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

}
