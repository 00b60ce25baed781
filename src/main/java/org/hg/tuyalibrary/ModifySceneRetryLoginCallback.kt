/*
 * Final step of the scene retry chain: after the second login it calls modifyScene with the
 * caller's own callback. Any later error, including one that is105 accepts, therefore reaches the
 * caller without another retry.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

internal class ModifySceneRetryLoginCallback internal constructor(
    private val bean: SceneBean,
    private val callback: ITuyaResultCallback<SceneBean>
) : ILoginCallback {

    override fun onSuccess(user: User) {
        TuyaApi.getScene(bean.id).modifyScene(bean, callback)
    }

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

}
