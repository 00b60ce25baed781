/*
 * One login listener passes each login result to every callback queued in TuyaApi.mLoginCallbacks,
 * after clearing the login-in-progress flag through TuyaApi.setLogining(false).
 */
package org.hg.tuyalibrary

import android.util.Log
import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User

internal class LoginCallbackWrapper:ILoginCallback{
    override fun onError(code: String, error: String) {
        Log.e(TuyaApi.TAG, "onError code:$code error:$error")
        TuyaApi.setLogining(false)
        // The list is copied and then cleared before anyone is notified. A callback that starts a
        // new login while being notified then queues into an empty list and is not told this
        // result a second time.
        val list = ArrayList(TuyaApi.mLoginCallbacks)
        TuyaApi.mLoginCallbacks.clear()
        list.forEach { cb ->
            cb.onError(code, error)
        }
    }


    override fun onSuccess(user: User) {
        Log.e(TuyaApi.TAG, "onSuccess user:${user.email}")
        TuyaApi.setLogining(false)
        // The success path uses the same order as onError: clear the flag, take a copy, clear the
        // list, then notify.
        val list = ArrayList(TuyaApi.mLoginCallbacks)
        TuyaApi.mLoginCallbacks.clear()
        list.forEach { cb ->
            cb.onSuccess(user)
        }
    }
}
