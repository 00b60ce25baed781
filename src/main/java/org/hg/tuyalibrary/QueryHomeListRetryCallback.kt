/*
 * Passes home list results through unchanged. When TuyaApi.is105 accepts the error code, it logs
 * in again and repeats the query once via QueryHomeListRetryLoginCallback; otherwise the error
 * goes to the caller.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback

internal class QueryHomeListRetryCallback internal constructor(
    private val callback: ITuyaGetHomeListCallback
) : ITuyaGetHomeListCallback {

    override fun onSuccess(homeBeans: List<HomeBean>) {
        callback.onSuccess(homeBeans)
    }

    override fun onError(errorCode: String, error: String) {
        if (TuyaApi.is105(errorCode)) TuyaApi.loginWithoutIsLoginVerify(QueryHomeListRetryLoginCallback(callback))
        else callback.onError(errorCode, error)
    }

}
