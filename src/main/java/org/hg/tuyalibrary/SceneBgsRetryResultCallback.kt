/*
 * Handles the final attempt. It caches the backgrounds in TuyaApi.mSceneBgs like
 * SceneBgsResultCallback but forwards every error unchanged, ending the retry chain.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

internal class SceneBgsRetryResultCallback(val callback: ITuyaResultCallback<List<String>>) :
    ITuyaResultCallback<ArrayList<String>> {
    override fun onSuccess(result: ArrayList<String>?) {
        TuyaApi.mSceneBgs = ArrayList(result)
        callback.onSuccess(result)
    }

    override fun onError(errorCode: String, errorMessage: String) {
        callback.onError(errorCode, errorMessage)
    }

}
