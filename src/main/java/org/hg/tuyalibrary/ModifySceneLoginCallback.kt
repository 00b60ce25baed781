/*
 * Runs the scene modification once a login finishes. A login error goes straight to the caller,
 * while a successful login calls modifyScene through a ModifySceneRetryCallback.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

internal class ModifySceneLoginCallback internal constructor(
    private val sceneBean: SceneBean,
    private val callback: ITuyaResultCallback<SceneBean>
) : ILoginCallback {

    override fun onSuccess(user: User) {
        // Wrapping the caller's callback allows one further login and retry if this modification
        // fails.
        TuyaApi.getScene(sceneBean.id).modifyScene(sceneBean, ModifySceneRetryCallback(callback, sceneBean))
    }

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

}
