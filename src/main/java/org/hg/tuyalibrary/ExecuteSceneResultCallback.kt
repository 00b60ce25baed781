/*
 * Passes an executeScene result to the caller, except that a 105 error starts a fresh login whose
 * ExecuteSceneLoginRetryCallback runs the scene again by the stored sceneId. Every other error is
 * forwarded unchanged.
 */
package org.hg.tuyalibrary

import com.tuya.smart.sdk.api.IResultCallback

class ExecuteSceneResultCallback(
    private val callback: IResultCallback,
    private val sceneId: String
) : IResultCallback {
    override fun onError(code: String, error: String) {
        // On error 105, log in again and then retry the call
        if (TuyaApi.is105(code)) {
            TuyaApi.loginWithoutIsLoginVerify(
                ExecuteSceneLoginRetryCallback(
                    sceneId,
                    callback
                )
            )
        } else {
            callback.onError(code, error)
        }
    }

    override fun onSuccess() {
        callback.onSuccess()
    }
}
