/*
 * Forwards a scene modification result to the caller. When TuyaApi.is105 accepts the error code,
 * it logs in again through loginWithoutIsLoginVerify and repeats the modification once via
 * ModifySceneRetryLoginCallback.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

internal class ModifySceneRetryCallback internal constructor(
    private val callback: ITuyaResultCallback<SceneBean>,
    private val bean: SceneBean
) : ITuyaResultCallback<SceneBean> {

    override fun onSuccess(result: SceneBean?) {
        callback.onSuccess(result)
    }

    override fun onError(errorCode: String, errorMessage: String) {
        if (TuyaApi.is105(errorCode)) TuyaApi.loginWithoutIsLoginVerify(ModifySceneRetryLoginCallback(bean, callback))
        else callback.onError(errorCode, errorMessage)
    }

}
