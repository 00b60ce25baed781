/*
 * Takes the user's home list, picks the first home and requests its scene list. It wraps the
 * caller's callback in SceneListResultCallback so the home id is kept for a relogin retry.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class SceneListHomeListCallback(val callback: ITuyaResultCallback<List<SceneBean>>) : ITuyaGetHomeListCallback {
    override fun onError(errorCode: String, error: String) {
        callback.onError(errorCode, error)
    }

    override fun onSuccess(homeBeans: List<HomeBean>) {
        // An empty list ends with a "NO_HOME" error before homeBeans[0] is read, and no scene
        // request is sent.
        if (homeBeans.isEmpty()) {
            callback.onError("NO_HOME", "No home found for this user")
            return
        }
        val homeId = homeBeans[0].homeId
        TuyaHomeSdk.getSceneManagerInstance().getSceneList(
            homeId,
            SceneListResultCallback(callback, homeId)
        )
    }

}
