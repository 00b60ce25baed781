/*
 * Login listener for the second attempt at scene backgrounds. On success it fetches again through
 * SceneBgsRetryResultCallback, which has no retry branch, so the chain stops after one relogin.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class SceneBgsRetryLoginCallback(val callback: ITuyaResultCallback<List<String>>) :
    ILoginCallback {
    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

    override fun onSuccess(user: User) {
        TuyaHomeSdk.getSceneManagerInstance().getSceneBgs(
            SceneBgsRetryResultCallback(callback)
        )
    }

}
