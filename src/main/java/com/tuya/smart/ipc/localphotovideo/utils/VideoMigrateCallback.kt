/*
 * Counts finished video saves into DCIM for one device. The num and sum refs are shared by all
 * callbacks for that device, so together they track overall progress.
 */
package com.tuya.smart.ipc.localphotovideo.utils

import android.content.Context
import com.tuya.smart.camera.utils.L
import java.io.File
import kotlin.jvm.internal.Ref

internal class VideoMigrateCallback(private val file: File, private val context: Context, private val devId: String,
                                    private val num: Ref.IntRef, private val sum: Ref.IntRef,
                                    private val finishCallBack: (() -> Unit)): MediaStoreManager.ISaveFileIntoDCIMCallback {

    override fun onResult(result: Boolean, error: String?) {
        num.element++
        L.i("AlbumMigrateManager", "$devId migrating video :" + num.element + "/" + sum.element + ", " + file.name)
        // Every result, successful or not, increments num; with sum 2 the second call triggers
        // finishCallBack.
        if (num.element >= sum.element) {
            finishCallBack()
        }
    }

}
