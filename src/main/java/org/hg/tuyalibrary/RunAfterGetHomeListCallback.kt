/*
 * Stores a successful home list in TuyaApi.mHomeList before handing it to the wrapped callback.
 * Errors pass through without touching the stored list.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback

internal class RunAfterGetHomeListCallback internal constructor(
    private val callback: ITuyaGetHomeListCallback
) : ITuyaGetHomeListCallback {

    override fun onSuccess(homeBeans: List<HomeBean>) {
        TuyaApi.mHomeList = homeBeans
        // The caller receives the list just stored, so it matches TuyaApi.mHomeList at that
        // moment.
        callback.onSuccess(TuyaApi.mHomeList)
    }

    override fun onError(errorCode: String, error: String) {
        callback.onError(errorCode, error)
    }

}
