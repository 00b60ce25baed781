/*
 * Handles the device's reply to an album index query by parsing the JSON into LocalAlbumData,
 * turning its first entry into a local album bean and asking the manager to download that image.
 * Every failure path goes through manager.callbackFailure with the caller's failure lambda.
 */
package com.tuya.smart.ipc.localphotovideo.utils

import com.alibaba.fastjson.JSON
import com.tuya.smart.asynclib.schedulers.ThreadEnv
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.ipc.localphotovideo.bean.LocalAlbumData
import com.tuya.smart.ipc.localphotovideo.bean.buildLocalAlbumBean

/**
 * 查询相册索引
 */
class AlbumIndexQueryCallBack(private val manager: DeviceAlbumManager, private val success: ((String) -> Unit),
                              private val failure: ((String, String) -> Unit)): OperationDelegateCallBack{
    override fun onFailure(sessionId: Int, whichAction: Int, errorCode: Int) {
        manager.callbackFailure(failure, "QueryAlbumFileIndex fail", errorCode.toString())
    }

    override fun onSuccess(sessionId: Int, whichAction: Int, data: String?) {
        try {
            JSON.parseObject(data, LocalAlbumData::class.java).run {
                // Only items[0] is used; any further entries are ignored, and an empty list is
                // reported with code "0".
                if (items.size > 0) {
                    val bean: LocalAlbumData.LocalAlbumItemBean = items[0]
                    val localAlbumBean = bean.buildLocalAlbumBean()

                    // The download is queued on ThreadEnv's global executor rather than run inside
                    // this callback.
                    ThreadEnv.global().execute {
                        manager.downloadImgFromDevice(localAlbumBean, success, failure)
                    }
                } else {
                    manager.callbackFailure(failure, "Album is null", 0.toString())
                }
            }
        }catch (e: Exception) {
            // Any exception from parsing or bean conversion ends here; the message carries the raw
            // reply and the code is "0".
            manager.callbackFailure(failure, "Json parse err, data is $data", 0.toString())
        }
    }
}
