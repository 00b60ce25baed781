/*
 * Logs in again with the credentials stored on TuyaApi after a logout, whether the logout reported
 * success or failure, and hands the login outcome to the given callback.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.api.ILogoutCallback

class ReloginOnLogoutCallback(private val callback: ILoginCallback) : ILogoutCallback {
    override fun onSuccess() {
        TuyaApi.loginByUsernameType(
            TuyaApi.mCountryCode,
            TuyaApi.mUsername,
            TuyaApi.mPassword,
            TuyaApi.mUsernameType,
            callback
        )
    }

    /**
     * A failed logout still moves on to the same login.
     */
    override fun onError(code: String, error: String) {
        TuyaApi.loginByUsernameType(
            TuyaApi.mCountryCode,
            TuyaApi.mUsername,
            TuyaApi.mPassword,
            TuyaApi.mUsernameType,
            callback
        )
    }
}
