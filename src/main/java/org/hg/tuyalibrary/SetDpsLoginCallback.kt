/*
 * After login, publishes the data points through PublishDpsResultCallback, so a 105 error leads to
 * one more relogin and publish; a login failure goes straight to the caller.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback

class SetDpsLoginCallback(
    private val deviceId: String,
    private val dps: String,
    private val callback: IResultCallback
) : ILoginCallback {
    override fun onSuccess(user: User) {
        TuyaApi.getDevice(deviceId)?.publishDps(dps, PublishDpsResultCallback(callback, deviceId, dps))
    }

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }
}
