/*
 * Ends the rename retry chain: after the second login it renames with the caller's callback, so
 * any further error is reported instead of retried. A null device skips the call.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback

internal class RenameDeviceRetryLoginCallback internal constructor(
    private val deviceId: String,
    private val newName: String,
    private val callback: IResultCallback
) : ILoginCallback {

    override fun onSuccess(user: User) {
        TuyaApi.getDevice(deviceId)?.renameDevice(newName, callback)
    }

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

}
