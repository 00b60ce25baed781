/*
 * Login callback that, after sign-in, requests the task operations for device devId. Login errors
 * go to the caller unchanged.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class DeviceTaskOperationLoginCallback(private val devId: String, private val callback: ITuyaResultCallback<List<TaskListBean>>) : ILoginCallback {

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

    override fun onSuccess(user: User) {
        // The wrapper keeps devId so a 105 reply can log in again and repeat this call.
        TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationList(devId, DeviceTaskOperationResultCallback(callback, devId))
    }
}
