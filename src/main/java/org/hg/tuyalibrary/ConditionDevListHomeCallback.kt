/*
 * Home-list callback that uses the user's first home to request the devices the scene manager
 * offers as conditions. Home-list errors go to the caller unchanged.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.bean.DeviceBean

class ConditionDevListHomeCallback(private val callback: ITuyaResultCallback<List<DeviceBean>>) : ITuyaGetHomeListCallback {

    override fun onError(errorCode: String, error: String) {
        callback.onError(errorCode, error)
    }

    override fun onSuccess(homeBeans: List<HomeBean>) {
        // Only the first home is used; an empty homeBeans list is reported as an error.
        if (homeBeans.isEmpty()) {
            callback.onError("NO_HOME", "No home found for this user")
            return
        }
        // Only reached with a non-empty list, so index 0 exists; any further homes are ignored.
        val homeId = homeBeans[0].homeId
        // homeId is handed on so a 105 retry can query the same home.
        TuyaHomeSdk.getSceneManagerInstance().getConditionDevList(homeId, ConditionDevListResultCallback(callback, homeId))
    }

}
