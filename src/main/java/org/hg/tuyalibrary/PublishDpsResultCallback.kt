/*
 * Wraps a publish result so that an error TuyaApi.is105 accepts starts a relogin and one retry,
 * while other errors and success pass through to the caller's callback.
 */
package org.hg.tuyalibrary

import com.tuya.smart.sdk.api.IResultCallback

class PublishDpsResultCallback(
    private val callback: IResultCallback,
    private val deviceId: String,
    private val dps: String
) : IResultCallback {
    override fun onError(code: String, error: String) {
        if (TuyaApi.is105(code)) {
            // 错误码为 105 时重新登录后重试
            TuyaApi.loginWithoutIsLoginVerify(PublishDpsLoginCallback(deviceId, dps, callback))
        } else {
            callback.onError(code, error)
        }
    }

    override fun onSuccess() {
        callback.onSuccess()
    }
}
