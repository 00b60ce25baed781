/*
 * Wraps the caller's activator-token callback for the first fetch. A returned token is forwarded
 * as is. A 105 failure triggers a re-login, after which GetActivatorTokenLoginRetryCallback
 * fetches again for the same homeId and ssid, while any other failure reaches the caller through
 * onFailure.
 */
package org.hg.tuyalibrary

import com.tuya.smart.sdk.api.ITuyaActivatorGetToken

class GetActivatorTokenCallback(
    private val callback: ITuyaActivatorGetToken,
    private val homeId: Long,
    private val ssid: String
) : ITuyaActivatorGetToken {
    override fun onFailure(errorCode: String, errorMsg: String) {
        // On error 105, log in again and then retry the call
        if (TuyaApi.is105(errorCode)) {
            TuyaApi.loginWithoutIsLoginVerify(
                GetActivatorTokenLoginRetryCallback(
                    homeId,
                    ssid,
                    callback
                )
            )
        } else {
            callback.onFailure(errorCode, errorMsg)
        }
    }

    override fun onSuccess(token: String) {
        callback.onSuccess(token)
    }
}
