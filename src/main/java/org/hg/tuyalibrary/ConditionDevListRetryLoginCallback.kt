/*
 * Login callback for the condition-device retry. After a successful re-login it repeats
 * getConditionDevList for homeId, and a login failure is reported to the caller.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.bean.DeviceBean

class ConditionDevListRetryLoginCallback(private val homeId: Long, private val callback: ITuyaResultCallback<List<DeviceBean>>) : ILoginCallback {

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

    override fun onSuccess(user: User) {
        // The caller's callback is passed directly, so a second 105 goes to the caller with no
        // further retry.
        TuyaHomeSdk.getSceneManagerInstance().getConditionDevList(homeId, callback)
    }

}
