/*
 * Adapts the cancel-stitching operation result to the caller's lambdas, invoking success or
 * failure and then logging the outcome.
 */
package com.tuya.smart.ipc.localphotovideo.utils

import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.camera.utils.L

class CancelStitchingPanoramaCallBack(private val success: () -> Unit, private val failure: ((String) -> Unit))
        : OperationDelegateCallBack {

    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        // The failure lambda receives only a message, with the error code appended to it.
        failure("CancelStitchingPanorama fail:" + errCode)
        L.e("DeviceAlbumManager", "CancelStitchingPanorama fail:" + errCode)
    }

    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
        success()
        L.i("DeviceAlbumManager", "cancelStitchingPanorama cancel download success")
    }
}
