/*
 * Renames a device after a login, keeping deviceId and newName so that RenameDeviceRetryCallback
 * can log in and rename once more on failure. Login errors go straight to the caller.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback

internal class RenameDeviceLoginCallback internal constructor(
    private val deviceId: String,
    private val newName: String,
    private val callback: IResultCallback
) : ILoginCallback {

    override fun onSuccess(user: User) {
        TuyaApi.getDevice(deviceId)?.renameDevice(newName, RenameDeviceRetryCallback(callback, deviceId, newName))
    }

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

}
