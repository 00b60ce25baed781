/*
 * Picks the first home in the user's home list and asks for its detail. The result goes to the
 * wrapped ITuyaHomeResultCallback through HomeDetailResultCallback, and list errors pass straight
 * through.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback

internal class HomeDetailHomeListCallback(val callback: ITuyaHomeResultCallback) :
    ITuyaGetHomeListCallback {
    override fun onError(errorCode: String, error: String) {
        callback.onError(errorCode, error)
    }

    override fun onSuccess(homeBeans: List<HomeBean>) {
        // Homes after the first are ignored. An empty list gives the caller a "NO_HOME" error and
        // sends no detail request.
        val homeBean = homeBeans.firstOrNull()
        if (homeBean == null) {
            callback.onError("NO_HOME", "The home list is empty")
            return
        }
        val homeId = homeBean.homeId
        val tuyaHome = TuyaApi.getTuyaHome(homeId)
        tuyaHome?.getHomeDetail(HomeDetailResultCallback(callback, homeId))
    }

}
