/*
 * Handles the re-login started after a 105 on the condition-operation query. On success it repeats
 * getDeviceConditionOperationList for devId; on failure it reports the login error.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class DeviceConditionOperationRetryLoginCallback(private val devId: String, private val callback: ITuyaResultCallback<List<TaskListBean>>) : ILoginCallback {

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

    override fun onSuccess(user: User) {
        // The caller's callback is used directly, so this chain retries at most once.
        TuyaHomeSdk.getSceneManagerInstance().getDeviceConditionOperationList(devId, callback)
    }

}
