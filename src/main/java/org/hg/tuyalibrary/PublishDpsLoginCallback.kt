/*
 * Retries a data-point publish once login succeeds, giving the result straight to the original
 * callback; a login error is passed to that callback unchanged.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback

class PublishDpsLoginCallback(
    private val deviceId: String,
    private val dps: String,
    private val callback: IResultCallback
) : ILoginCallback {
    override fun onSuccess(user: User) {
        TuyaApi.getDevice(deviceId)?.publishDps(dps, callback)
    }

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }
}
