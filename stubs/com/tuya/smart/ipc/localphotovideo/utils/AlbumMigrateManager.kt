// Stand-in for the device-cloud vendor's camera album migration (not served by any registry).
package com.tuya.smart.ipc.localphotovideo.utils

import android.content.Context
import android.os.Environment
import java.io.File
import kotlin.jvm.internal.Ref

internal object AlbumMigrateManager {
    /** Moves the camera's pictures and videos kept in the app (files/album/<devId>) into DCIM/Camera, then calls [finish] (at once when there are none). */
    fun startMigrateAlbum(context: Context, devId: String, finish: () -> Unit) {
        val files = File(context.filesDir, "album/$devId").listFiles().orEmpty()
        if (files.isEmpty()) {
            finish()
            return
        }
        val dcim = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").apply { mkdirs() }
        val num = Ref.IntRef()
        val sum = Ref.IntRef().apply { element = files.size }
        files.forEach { file ->
            val callback = if (file.extension == "mp4") VideoMigrateCallback(file, context, devId, num, sum, finish)
            else PhotoMigrateCallback(file, context, devId, num, sum, finish)
            val moved = file.renameTo(File(dcim, file.name)) || runCatching { file.copyTo(File(dcim, file.name), true); file.delete() }.isSuccess
            callback.onResult(moved, if (moved) null else "copy failed")
        }
    }
}
