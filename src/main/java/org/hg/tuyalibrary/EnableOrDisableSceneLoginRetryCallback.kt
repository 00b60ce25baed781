/*
 * Repeats the enable or disable call after the re-login that EnableOrDisableSceneResultCallback
 * starts. The caller's callback is used directly, so the outcome of this attempt, success or any
 * error, is final and starts no further login.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback

class EnableOrDisableSceneLoginRetryCallback (
    private val enable: Boolean,
    private val sceneId: String,
    private val callback: IResultCallback
) : ILoginCallback {
    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

    override fun onSuccess(user: User) {
        if (enable) {
            TuyaApi.getScene(sceneId).enableScene(sceneId, callback)
        } else {
            TuyaApi.getScene(sceneId).disableScene(sceneId, callback)
        }
    }
}
