/*
 * Receives the upload URL request result for a stitched panorama. On success it encrypts the
 * source file with the returned bean's localKey and hands the encrypted file and bean to
 * manager.fileUpload on the global executor. On failure it reports through
 * manager.callbackFailure.
 */
package com.tuya.smart.ipc.localphotovideo.utils

import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.asynclib.schedulers.ThreadEnv
import com.tuya.smart.camera.uiview.utils.EncryptUtils
import com.tuya.smart.camera.utils.L
import com.tuya.smart.ipc.localphotovideo.bean.UploadUrlGetBean
import java.io.File

class UploadUrlCallBack(private val manager: DeviceAlbumManager, private val srcFile: File, private val success: ((String) -> Unit),
                        private val failure: ((String, String) -> Unit)) : Business.ResultListener<UploadUrlGetBean> {
    override fun onFailure(businessResponse: BusinessResponse?, purl: UploadUrlGetBean?, message: String?) {
        // When businessResponse is null, the safe call makes the code string "null".
        manager.callbackFailure(failure, "GetAudioUploadUrl fail, $message", businessResponse?.errorCode.toString())
    }

    override fun onSuccess(businessResponse: BusinessResponse?, purl: UploadUrlGetBean?, message: String?) {
        L.i("DeviceAlbumManager","GetAudioUploadUrl success")
        purl?.run {
            ThreadEnv.global().execute {
                // The encrypted copy is written as encryptPanorama.jpg in srcFile's own folder, so
                // each upload from that folder reuses the same path.
                val file = EncryptUtils.encryptFile(localKey, srcFile, srcFile.parent + "/encryptPanorama.jpg")
                manager.fileUpload(file, this, success, failure)
            }
        }
    }
}
