/*
 * Forwards a home's scene list. When TuyaApi.is105 accepts the error code, it logs in again and
 * retries for the same homeId through SceneListRetryLoginCallback; otherwise it reports the error.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

/**
 * homeId is held only so the retry can repeat the same request.
 */
internal class SceneListResultCallback(val callback: ITuyaResultCallback<List<SceneBean>>, val homeId:Long):ITuyaResultCallback<List<SceneBean>>{
    override fun onSuccess(result: List<SceneBean>){
        callback.onSuccess(result)
    }

    override fun onError(errorCode: String, errorMessage: String) {
        if (TuyaApi.is105(errorCode)) {
            TuyaApi.loginWithoutIsLoginVerify(SceneListRetryLoginCallback(homeId, callback))
        } else {
            callback.onError(errorCode, errorMessage)
        }
    }
}
