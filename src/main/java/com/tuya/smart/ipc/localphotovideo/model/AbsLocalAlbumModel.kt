/*
 * Deletes files from a device's on-board album in batches over the P2P camera connection and
 * reports progress through numeric result codes. deleteAlbumFiles first runs checkP2PState, which
 * calls back only once the device is online and connected, connecting first if needed. It then
 * splits the file names into chunks and hands them to deleteFilesRecursive. That method sends one
 * deleteAlbumFile request per chunk and moves to the next chunk only after the current one
 * succeeds. resultSuccess and resultError from BaseCameraModel carry every outcome to the caller.
 */
package com.tuya.smart.ipc.localphotovideo.model

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.camera.base.model.BaseCameraModel
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.camera.utils.L
import com.tuya.smart.ipc.localphotovideo.bean.DownloadAlbumFiledBean2
import com.tuya.smart.ipc.localphotovideo.utils.DeviceLocalAlbumTools
import com.tuya.smart.ipc.localphotovideo.utils.segment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * albumName selects the album that every delete request in this class targets.
 */
abstract class AbsLocalAlbumModel(
    ctx: Context,
    handler: SafeHandler,
    devId: String,
    val albumName: String
) : BaseCameraModel(ctx, devId, handler), DeviceLocalAlbumTools.AlbumCallback {

    private fun deleteFilesRecursive(
        dataList: List<List<String>>,
        index: Int,
        deleteFilesSucCallback: (List<String>) -> Unit,
        finishAllCallback: () -> Unit
    ) {
        // The chain ends once index passes the last chunk. An empty chunk list therefore calls
        // finishAllCallback at once.
        if (index >= dataList.size) {
            finishAllCallback.invoke()
        } else {
            val list = dataList[index]
            mSyteNoCamera.deleteAlbumFile(
                albumName, JSON.toJSONString(
                    DownloadAlbumFiledBean2(list)
                ),
                object : OperationDelegateCallBack {
                    // This first callback only reports 109 and does not advance the chain.
                    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                        resultSuccess(109, null)
                    }

                    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                        resultError(111, "", errCode.toString() + "")
                    }
                },
                object : OperationDelegateCallBack {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                        // The caller gets the deleted chunk before 110 is reported and the next
                        // request is scheduled.
                        deleteFilesSucCallback.invoke(list)
                        resultSuccess(110, list)

                        // continue with the next segment on the main thread
                        Observable.just(true)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer<Boolean> {
                                // For example, if segment yields three chunks, requests run for
                                // indexes 0, 1 and 2, and index 3 triggers finishAllCallback.
                                deleteFilesRecursive(dataList, index + 1, deleteFilesSucCallback, finishAllCallback)
                            })

                    }

                    // Any failure reports 111 and stops the chain. Later chunks are not sent and
                    // finishAllCallback never runs.
                    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                        resultError(111, "", errCode.toString() + "")
                    }
                })
        }
    }

    /**
     * The callback runs only when the device is online and connected. If the device is offline or
     * the connect attempt fails, only an error code is reported.
     */
    fun checkP2PState(callback: () -> Unit) {
        val isOnline = inOnline()
        L.d(TAG, "P2PState: isOnline $isOnline")
        if (isOnline) {
            if (isConnect) {
                L.d(TAG, "P2PState: isConnectting yes")
                callback.invoke()
            } else {
                L.d(TAG, "P2PState: isConnectting no")
                // 118 is reported before connecting. A successful connect reports 119 and then
                // runs the deferred callback.
                resultError(118, null, "")
                mSyteNoCamera.connect(devId, object : OperationDelegateCallBack {
                    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                        resultSuccess(119, "")
                        callback.invoke()
                    }

                    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                        resultError(120, null, "")
                    }
                })
            }
        } else {
            L.d(TAG, "DEVICE_OFFLINE")
            resultError(121, null, "")
        }
    }

    /**
     * Implements the album tool's error hook by forwarding the message as a result.
     */
    override fun onError(msg: String?) {
        // A message is reported as 116; a null or empty one is dropped.
        if (!TextUtils.isEmpty(msg)) {
            resultSuccess(116, msg)
        }
    }

    // deletes the files in segments of 40, one request per segment
    fun deleteAlbumFiles(filenames: List<String>, deleteFilesSucCallback: (List<String>) -> Unit) {
        checkP2PState {
            var index = 0
            val list = segment(
                filenames, 40
            )
            // The chain starts at chunk 0, and 117 is reported only after every chunk has
            // succeeded.
            deleteFilesRecursive(list, index, deleteFilesSucCallback) { resultSuccess(117, null) }
        }
    }

    companion object {
        const val TAG = "AbsLocalAlbumModel"
    }
}
