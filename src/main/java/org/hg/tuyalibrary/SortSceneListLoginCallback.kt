/*
 * Resends a scene sort after a relogin and gives the SDK the caller's callback directly, so a
 * second failure is reported rather than retried; login errors are forwarded as they are.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback

class SortSceneListLoginCallback(
    private val homeId: Long,
    private val sceneIds: MutableList<String>,
    private val callback: IResultCallback
) : ILoginCallback {
    override fun onSuccess(user: User) {
        TuyaHomeSdk.getSceneManagerInstance().sortSceneList(homeId, sceneIds, callback)
    }

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }
}
