/*
 * Starts the home list query after a login. On success it calls queryHomeList with a
 * QueryHomeListRetryCallback, which can log in and query once more; a login error goes straight to
 * the given callback.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback

internal class QueryHomeListLoginCallback internal constructor(
    private val callback: ITuyaGetHomeListCallback
) : ILoginCallback {

    override fun onSuccess(user: User) {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(QueryHomeListRetryCallback(callback))
    }

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

}
