/*
 * Repeats scene creation after the re-login that CreateSceneResultCallback starts. It keeps the
 * homeId picked for the first attempt and the same scene settings, and a failed login reaches the
 * caller with the login's own code and message.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.PreCondition
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class CreateSceneLoginRetryCallback(
    private val homeId: Long,
    private val sceneName: String,
    private val enabled: Boolean,
    private val background: String,
    private val conditions: List<SceneCondition>,
    private val tasks: List<SceneTask>,
    private val preConditions: List<PreCondition>,
    private val matchType: Int,
    private val callback: ITuyaResultCallback<SceneBean>,
) : ILoginCallback {
    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

    override fun onSuccess(user: User) {
        // The caller's callback is passed directly, not wrapped in CreateSceneResultCallback, so
        // any failure of this second attempt, 105 included, reaches the caller and no further
        // retry happens.
        TuyaHomeSdk.getSceneManagerInstance().createScene(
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
    }
}
