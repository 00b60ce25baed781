/*
 * Caches the scene background list in TuyaApi.mSceneBgs and forwards it. An error code that is105
 * accepts triggers one relogin and retry via SceneBgsRetryLoginCallback; other errors pass
 * through.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

internal class SceneBgsResultCallback(val callback: ITuyaResultCallback<List<String>>) :
    ITuyaResultCallback<ArrayList<String>> {
    override fun onSuccess(result: ArrayList<String>?) {
        // A copy is cached, so later changes to the list handed to the caller do not alter
        // TuyaApi.mSceneBgs.
        TuyaApi.mSceneBgs = ArrayList(result)
        callback.onSuccess(result)
    }

    override fun onError(errorCode: String, errorMessage: String) {
        if (TuyaApi.is105(errorCode)) {
            TuyaApi.loginWithoutIsLoginVerify(SceneBgsRetryLoginCallback(callback))
        } else {
            callback.onError(errorCode, errorMessage)
        }
    }
}
