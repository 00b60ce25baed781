/*
 * Runs after an initial login and either enables or disables one scene, as the enable flag says.
 * Both calls get an EnableOrDisableSceneResultCallback carrying the same flag and sceneId, so a
 * 105 error can repeat the same action after a re-login. A failed login goes straight to the
 * caller.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.IResultCallback

class EnableOrDisableSceneLoginCallback (
    private val enable: Boolean,
    private val sceneId: String,
    private val callback: IResultCallback
) : ILoginCallback {
    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

    override fun onSuccess(user: User) {
        val tempCallback = EnableOrDisableSceneResultCallback(callback, enable, sceneId)
        if (enable) {
            TuyaApi.getScene(sceneId).enableScene(sceneId, tempCallback)
        } else {
            TuyaApi.getScene(sceneId).disableScene(sceneId, tempCallback)
        }
    }
}
