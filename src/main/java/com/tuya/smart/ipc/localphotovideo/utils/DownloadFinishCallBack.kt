/*
 * Handles the end of a device file download and, for the requested panorama, starts stitching and
 * then upload. An event matches when its filename equals the bean's, or when the bean's type is 3
 * and the filename is "all". A clean match checks manager.stitchState for cancellation and sets it
 * to STITCHING before TYIPCStitchManager runs. Its result path goes to manager.upload.
 */
package com.tuya.smart.ipc.localphotovideo.utils

import com.tuya.smart.camera.camerasdk.typlayer.callback.FileDownloadFinishCallBack
import com.tuya.smart.camera.stitch.TYIPCStitchManager
import com.tuya.smart.camera.utils.L
import com.tuya.smart.ipc.localphotovideo.bean.LocalAlbumBean
import java.io.File
import kotlin.jvm.internal.Ref

class DownloadFinishCallBack(private val manager: DeviceAlbumManager, private val bean: LocalAlbumBean, private val failure: ((String, String) -> Unit),
                             private val savedFolder: Ref.ObjectRef<*>, private val success: ((String) -> Unit)): FileDownloadFinishCallBack {
    override fun onFinished(sessionId: Int, requestId: Int, filename: String?, index: Int, errorCode: Int, cameraObj: Any?) {
        if (bean.filename == filename || (bean.type == 3 && filename == "all")) {
            if (errorCode == 0) {
                //拼接请求已被取消
                if (manager.stitchState == StitchState.CANCELED) {
                    manager.callbackFailure(failure, "Panorama stitching request cancelled", 0.toString())
                    // Returning here skips stitching, so a CANCELED state set before the download
                    // ends stops the chain.
                    return
                }
                L.i("DeviceAlbumManager", "downloadImgFromDevice finish")
                manager.stitchState = StitchState.STITCHING
                try {
                    // savedFolder.element must hold a String, or the cast throws and the catch
                    // below reports it; the output path is originPath directly concatenated with
                    // originName.
                    TYIPCStitchManager.startStitchPanorama(savedFolder.element as String, manager.originPath + bean.originName,
                            {
                                //拼接进度，不处理
                            },
                            {
                                manager.upload(File(it), success, failure)
                            }, {
                        manager.callbackFailure(failure, "Stitch panorama fail", it.toString())
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    L.e("DeviceAlbumManager", "Stitch panorama throw error")
                    manager.callbackFailure(failure, "Stitch panorama throw error", "")
                }
            } else {
                manager.callbackFailure(failure, "Download failed", errorCode.toString())
            }
        }else if (index == -1 && errorCode != 0) {
            manager.callbackFailure(failure, "Download failed, $bean", errorCode.toString())
        }
    }
}
