// Stand-in for the device-cloud vendor's panorama stitcher (not served by any registry).
package com.tuya.smart.camera.stitch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import java.io.File
import java.io.FileOutputStream

object TYIPCStitchManager {
    /** Puts the pictures of [folder] side by side, in name order, into a JPEG at [outPath]; answers its path, or -1 for no picture. */
    @JvmStatic
    fun startStitchPanorama(folder: String, outPath: String, progress: (Int) -> Unit, success: (String) -> Unit, failure: (Int) -> Unit) {
        val pictures = File(folder).listFiles()?.sortedBy { it.name }?.mapNotNull { BitmapFactory.decodeFile(it.path) }.orEmpty()
        if (pictures.isEmpty()) {
            failure(-1)
            return
        }
        val panorama = Bitmap.createBitmap(pictures.sumOf { it.width }, pictures.maxOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(panorama)
        var left = 0
        pictures.forEachIndexed { i, picture ->
            canvas.drawBitmap(picture, left.toFloat(), 0f, null)
            left += picture.width
            progress((i + 1) * 100 / pictures.size)
        }
        File(outPath).parentFile?.mkdirs()
        FileOutputStream(outPath).use { panorama.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        success(outPath)
    }
}
