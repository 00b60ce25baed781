// Stand-in for the device-cloud vendor's camera album manager (not served by any registry): the members its callbacks use.
package com.tuya.smart.ipc.localphotovideo.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.TuyaApiParams
import com.tuya.smart.home.sdk.CameraSdCards
import com.tuya.smart.ipc.localphotovideo.bean.LocalAlbumBean
import com.tuya.smart.ipc.localphotovideo.bean.UploadUrlGetBean
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref

enum class StitchState { IDLE, STITCHING, CANCELED }

/** Fetches a camera's album files from its SD card (the cloud stand-in's CameraSdCards), stitches and uploads them. */
class DeviceAlbumManager(context: Context, private val devId: String, private val album: String) {
    var stitchState = StitchState.IDLE
    val originPath: String = File(context.cacheDir, "album/$devId").path + File.separator

    fun callbackFailure(failure: (String, String) -> Unit, message: String, code: String) {
        Handler(Looper.getMainLooper()).post { failure(message, code) }
    }

    /** Copies the bean's file from the card into a download folder (a missing file: error -1) and hands on the result. */
    fun downloadImgFromDevice(bean: LocalAlbumBean, success: (String) -> Unit, failure: (String, String) -> Unit) {
        val folder = Ref.ObjectRef<String>().apply { element = originPath + "download" }
        val bytes = CameraSdCards.bytes(devId, album, bean.filename)
        if (bytes != null) {
            File(folder.element).mkdirs()
            File(folder.element, bean.filename!!).writeBytes(bytes)
        }
        DownloadFinishCallBack(this, bean, failure, folder, success).onFinished(0, 0, bean.filename, -1, if (bytes == null) -1 else 0, null)
    }

    /** Asks the cloud where to upload the file. */
    fun upload(file: File, success: (String) -> Unit, failure: (String, String) -> Unit) {
        val params = TuyaApiParams("tuya.m.ipc.panorama.upload.url", "1.0")
        params.putPostData("devId", devId)
        Business().asyncRequest(params, UploadUrlGetBean::class.java, UploadUrlCallBack(this, file, success, failure))
    }

    /** PUTs the file to the upload address; answers the address. */
    fun fileUpload(file: File?, bean: UploadUrlGetBean, success: (String) -> Unit, failure: (String, String) -> Unit) {
        try {
            val connection = URL(bean.url).openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.outputStream.use { it.write(file!!.readBytes()) }
            val code = connection.responseCode
            if (code / 100 == 2) Handler(Looper.getMainLooper()).post { success(bean.url!!) } else callbackFailure(failure, "Upload fail", code.toString())
        } catch (e: Exception) {
            callbackFailure(failure, "Upload fail, ${e.message}", "")
        }
    }
}
