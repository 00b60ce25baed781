/*
 * Second delete attempt, run after the re-login that DeleteSceneResultCallback starts. It deletes
 * with the caller's callback directly, so any error from this attempt, 105 included, ends at the
 * caller without another retry.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback

class DeleteSceneLoginRetryCallback(
    private val sceneId: String,
    private val callback: IResultCallback
) : ILoginCallback {
    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

    override fun onSuccess(user: User) {
        val scene = TuyaApi.getScene(sceneId)
        scene.deleteScene(callback)
    }
}
