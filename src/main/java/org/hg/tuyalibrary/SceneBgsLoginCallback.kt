/*
 * After a successful login, fetches scene backgrounds through SceneBgsResultCallback, which caches
 * them and can log in again once. A login failure goes straight to callback.onError.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

internal class SceneBgsLoginCallback(val callback: ITuyaResultCallback<List<String>>) :
    ILoginCallback {
    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

    override fun onSuccess(user: User) {
        TuyaHomeSdk.getSceneManagerInstance().getSceneBgs(
            SceneBgsResultCallback(callback)
        )
    }

}
