/*
 * Migrates the albums of several devices by calling AlbumMigrateManager.startMigrateAlbum once per
 * device in list order. Each completion reports progress and may end the run on the UI thread.
 * With a null or empty list nothing starts and neither callback runs.
 */
package com.tuya.smart.ipc.localphotovideo.utils

import android.content.Context
import com.tuya.smart.asynclib.schedulers.ThreadEnv
import com.tuya.smart.camera.utils.L
import com.tuya.smart.sdk.bean.DeviceBean

internal class IpcAlbumMigrateRunnable(private val needMigrateAlbumList: MutableList<DeviceBean>?, private val context: Context,
                                       private val progress: ((String) -> Unit), private val finishCallBack: (() -> Unit)): Runnable {

    override fun run() {
        needMigrateAlbumList?.forEachIndexed { index, deviceBean ->
            L.i("AlbumMigrateManager", deviceBean.name + "(" + deviceBean.devId + ") migrate album start")
            AlbumMigrateManager.startMigrateAlbum(context, deviceBean.devId) {
                ThreadEnv.ui().execute {
                    // The reported count is the zero-based index, so for three devices the first
                    // completion reports "0/3".
                    progress("$index/${needMigrateAlbumList.size}")
                    L.i("AlbumMigrateManager", deviceBean.name + "(" + deviceBean.devId + ") migrate album end")
                    // finishCallBack runs from the completion of the last list entry, for example
                    // index 2 when the size is 3.
                    if (index >= needMigrateAlbumList.size - 1) {
                        L.i("AlbumMigrateManager", "all migrate album finish")
                        finishCallBack()
                    }
                }
            }
        }
    }

}
