/*
 * Runs after an initial login: it looks up the scene by id through TuyaApi.getScene and deletes
 * it. The caller's callback is wrapped in DeleteSceneResultCallback so that a 105 error gets one
 * re-login and retry, while a failed login goes straight to the caller.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback

class DeleteSceneLoginCallback(
    private val sceneId: String,
    private val callback: IResultCallback
) : ILoginCallback {
    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

    override fun onSuccess(user: User) {
        val scene = TuyaApi.getScene(sceneId)
        scene.deleteScene(DeleteSceneResultCallback(callback, sceneId))
    }
}
