/*
 * Forwards the result of an enable or disable call to the caller. On a 105 error it logs in again
 * with an EnableOrDisableSceneLoginRetryCallback, passing the same enable flag and sceneId so the
 * retry repeats the same action, not the opposite one.
 */
package org.hg.tuyalibrary

import com.tuya.smart.sdk.api.IResultCallback

class EnableOrDisableSceneResultCallback (
    private val callback: IResultCallback,
    private val enable: Boolean,
    private val sceneId: String
) : IResultCallback {
    override fun onError(code: String, error: String) {
        // On error 105, log in again and then retry the call
        if (TuyaApi.is105(code)) {
            TuyaApi.loginWithoutIsLoginVerify(EnableOrDisableSceneLoginRetryCallback(enable, sceneId, callback))
        } else {
            callback.onError(code, error)
        }
    }

    override fun onSuccess() {
        callback.onSuccess()
    }
}
