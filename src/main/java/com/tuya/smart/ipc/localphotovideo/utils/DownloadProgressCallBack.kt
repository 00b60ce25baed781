/*
 * Receives download progress events and only logs the position under the DeviceAlbumManager tag;
 * nothing is forwarded.
 */
package com.tuya.smart.ipc.localphotovideo.utils

import com.tuya.smart.camera.camerasdk.typlayer.callback.FileDownLoadProgressCallBack
import com.tuya.smart.camera.utils.L

class DownloadProgressCallBack: FileDownLoadProgressCallBack {
    override fun onProgress(sessionId: Int, requestId: Int, pos: Int, filename: String?, camera: Any?) {
        L.i("DeviceAlbumManager", "Download progress:"+pos)
    }
}
