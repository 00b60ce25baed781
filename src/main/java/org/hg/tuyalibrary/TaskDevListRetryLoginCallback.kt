/*
 * Login listener for the single task device list retry. On success it requests the list for homeId
 * again straight into the caller's callback, so a repeated failure is reported rather than
 * retried; login errors also go to the caller.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.bean.DeviceBean

internal class TaskDevListRetryLoginCallback(val homeId: Long, val callback: ITuyaResultCallback<List<DeviceBean>>) :
    ILoginCallback {
    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

    override fun onSuccess(user: User) {
        TuyaHomeSdk.getSceneManagerInstance().getTaskDevList(homeId, callback)
    }

}
