/*
 * Second execute attempt, run after the re-login that ExecuteSceneResultCallback starts. It hands
 * the caller's callback to executeScene directly, so no error from this attempt sets off another
 * retry.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback

class ExecuteSceneLoginRetryCallback(
    private val sceneId: String,
    private val callback: IResultCallback
) : ILoginCallback {
    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

    override fun onSuccess(user: User) {
        val scene = TuyaApi.getScene(sceneId)
        scene.executeScene(callback)
    }
}
