/*
 * Creates a scene in the user's first home once the home list arrives. Home-list errors and an
 * empty list go straight to the caller's callback. Otherwise createScene runs with the stored
 * scene settings and a CreateSceneResultCallback that holds the same settings plus the chosen
 * homeId, so that it can repeat the identical call after a fresh login.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.scene.PreCondition
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class CreateSceneHomeListCallback(
    private val sceneName: String,
    private val enabled: Boolean,
    private val background: String,
    private val conditions: List<SceneCondition>,
    private val tasks: List<SceneTask>,
    private val preConditions: List<PreCondition>,
    private val matchType: Int,
    private val callback: ITuyaResultCallback<SceneBean>
) : ITuyaGetHomeListCallback {
    override fun onError(errorCode: String, error: String) {
        callback.onError(errorCode, error)
    }

    override fun onSuccess(homeBeans: List<HomeBean>) {
        // An empty list leaves no home to put the scene in, so the caller gets the NO_HOME error
        // and createScene is never called.
        if (homeBeans.isEmpty()) {
            callback.onError("NO_HOME", "No home found for this user")
            return
        }
        // Only the first home is used: with homes [A, B], the scene goes into A.
        val homeId = homeBeans[0].homeId
        TuyaHomeSdk.getSceneManagerInstance().createScene(
            homeId,
            sceneName,
            enabled,
            background,
            conditions,
            tasks,
            preConditions,
            matchType,
            CreateSceneResultCallback(
                callback,
                homeId,
                sceneName,
                enabled,
                background,
                conditions,
                tasks,
                preConditions,
                matchType
            )
        )
    }
}
