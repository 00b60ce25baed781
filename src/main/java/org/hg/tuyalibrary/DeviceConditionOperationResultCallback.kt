/*
 * Result callback for the device condition-operation query. Results, including null, reach the
 * caller as is. An error accepted by TuyaApi.is105 triggers a re-login that repeats the query for
 * devId, and other errors pass straight through.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class DeviceConditionOperationResultCallback(private val callback: ITuyaResultCallback<List<TaskListBean>>, private val devId: String) : ITuyaResultCallback<List<TaskListBean>> {

    override fun onSuccess(result: List<TaskListBean>?) {
        callback.onSuccess(result)
    }

    override fun onError(errorCode: String, errorMessage: String) {
        // On a 105 error, log in again and retry the request
        if (TuyaApi.is105(errorCode)) {
            TuyaApi.loginWithoutIsLoginVerify(DeviceConditionOperationRetryLoginCallback(devId, callback))
        } else {
            callback.onError(errorCode, errorMessage)
        }
    }

}
