/*
 * After the re-login that GetActivatorTokenCallback starts, fetches the token again through
 * TuyaApi.fetchActivatorToken with the caller's callback, so this attempt is not retried again. A
 * login error is reported through onFailure, the error method of ITuyaActivatorGetToken.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken

class GetActivatorTokenLoginRetryCallback(
    private val homeId: Long,
    private val ssid: String,
    private val callback: ITuyaActivatorGetToken
    ) : ILoginCallback {
    override fun onError(code: String, error: String) {
        callback.onFailure(code, error)
    }

    override fun onSuccess(user: User) {
        TuyaApi.fetchActivatorToken(homeId, ssid, callback)
    }
}
