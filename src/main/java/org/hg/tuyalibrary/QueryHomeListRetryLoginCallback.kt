/*
 * Last step of the home list retry chain: after the second login it queries with the caller's
 * callback directly, so a further error is reported rather than retried.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback

internal class QueryHomeListRetryLoginCallback internal constructor(
    private val callback: ITuyaGetHomeListCallback
) : ILoginCallback {

    override fun onSuccess(user: User) {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(callback)
    }

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

}
