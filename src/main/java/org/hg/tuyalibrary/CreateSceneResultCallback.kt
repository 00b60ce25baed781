/*
 * Forwards scene-creation results to the caller's callback, but an error for which TuyaApi.is105
 * is true triggers TuyaApi.loginWithoutIsLoginVerify with a CreateSceneLoginRetryCallback. The
 * stored homeId and scene settings are kept only so that the retry callback can rebuild the
 * identical createScene call.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.bean.scene.PreCondition
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class CreateSceneResultCallback(
    private val callback: ITuyaResultCallback<SceneBean>,
    private val homeId: Long,
    private val sceneName: String,
    private val enabled: Boolean,
    private val background: String,
    private val conditions: List<SceneCondition>,
    private val tasks: List<SceneTask>,
    private val preConditions: List<PreCondition>,
    private val matchType: Int,
) : ITuyaResultCallback<SceneBean> {
    override fun onSuccess(result: SceneBean) {
        // A success on the first attempt is passed through unchanged.
        callback.onSuccess(result)
    }

    override fun onError(errorCode: String, errorMessage: String) {
        // On error 105, log in again and then retry the call
        if (TuyaApi.is105(errorCode)) {
            TuyaApi.loginWithoutIsLoginVerify(
                CreateSceneLoginRetryCallback(
                    homeId,
                    sceneName,
                    enabled,
                    background,
                    conditions,
                    tasks,
                    preConditions,
                    matchType,
                    callback
                )
            )
        } else {
            // Errors other than 105 are not retried and reach the caller exactly as received.
            callback.onError(errorCode, errorMessage)
        }
    }
}
