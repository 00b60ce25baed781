/*
 * Runs after an initial login: it looks up the scene by id and executes it.
 * ExecuteSceneResultCallback wraps the caller's callback so that a 105 error gets one re-login and
 * retry, and a failed login is reported straight to the caller.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback

class ExecuteSceneLoginCallback(
    private val sceneId: String,
    private val callback: IResultCallback
) : ILoginCallback {
    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

    override fun onSuccess(user: User) {
        val scene = TuyaApi.getScene(sceneId)
        scene.executeScene(
            ExecuteSceneResultCallback(callback, sceneId)
        )
    }
}
