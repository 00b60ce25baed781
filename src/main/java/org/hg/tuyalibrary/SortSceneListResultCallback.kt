/*
 * Wraps a scene sort result: an error TuyaApi.is105 accepts starts a relogin that resends the sort
 * once through SortSceneListLoginCallback, while other errors and success reach the caller.
 */
package org.hg.tuyalibrary

import com.tuya.smart.sdk.api.IResultCallback

class SortSceneListResultCallback(
    private val homeId: Long,
    private val sceneIds: MutableList<String>,
    private val callback: IResultCallback
) : IResultCallback {
    override fun onError(code: String, error: String) {
        if (TuyaApi.is105(code)) {
            // 错误码为 105 时重新登录后重试
            TuyaApi.loginWithoutIsLoginVerify(SortSceneListLoginCallback(homeId, sceneIds, callback))
        } else {
            callback.onError(code, error)
        }
    }

    override fun onSuccess() {
        callback.onSuccess()
    }
}
