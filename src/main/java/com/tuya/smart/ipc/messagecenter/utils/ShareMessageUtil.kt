/*
 * Shares a cloud video message. The media URL comes from the map's "mediaUrl" or, when that is
 * empty, from hex-decoding "hexUrl"; it is then split at its last '@' into a video URL and a key.
 * For type "3", the video is handed to ShareUtil under an MD5-based mp4 name. The download runs
 * only when ShareUtil invokes the callback, and ShareUtil is told the file is ready once the
 * download finishes.
 */
package com.tuya.smart.ipc.messagecenter.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.tuya.smart.android.common.utils.HexUtil
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationCallBack
import com.tuya.smart.camera.camerasdk.typlayer.callback.ProgressCallBack
import com.tuya.smart.camera.ipccamerasdk.msgvideo.ITYCloudVideo
import com.tuya.smart.camera.utils.ActivityUtils
import com.tuya.smart.camera.utils.AppUtils
import com.tuya.smart.camera.utils.IPCCameraUtils
import com.tuya.smart.camera.utils.L
import com.tuya.smart.camera.utils.MD5Utils
import com.tuya.smart.camera.utils.R
import com.tuya.smart.uispecs.component.ProgressUtils
import com.tuya.smart.utils.ToastUtil

object ShareMessageUtil {
    const val TAG = "ShareMessageUtil"


    /**
     * 分享媒体
     */
    fun shareMediaWithParams(context: Context, map: Map<String, Any>?, mCloudVideoCamera: ITYCloudVideo?) {
        // Both stay empty unless the URL holds an '@', and an empty videoUrl makes type "3" return
        // without sharing.
        var videoUrl = ""
        var encryptK = ""

        var mediaUrl: String? = map?.get("mediaUrl")?.toString()
        if (TextUtils.isEmpty(mediaUrl)) {
            // When mediaUrl is empty, "hexUrl" is read as a String; a missing entry counts as empty.
            val base64Decode = (map?.get("hexUrl") as String?).orEmpty()
            if (!TextUtils.isEmpty(base64Decode)) {
                val decodes = HexUtil.hexStringToBytes(base64Decode)
                if (decodes != null) {
                    // Decoded with the platform default charset, which is UTF-8 on Android; a null
                    // decode leaves mediaUrl empty.
                    mediaUrl = String(decodes)
                }
            }
        }
        // the media url carries the encryption key after its last '@'
        if (mediaUrl != null && mediaUrl.contains("@")) {
            // Example: "a@b@k" yields videoUrl "a@b" and key "k", while "u@" yields an empty key.
            videoUrl = mediaUrl.substring(0, mediaUrl.lastIndexOf('@'))
            encryptK = mediaUrl.substring(mediaUrl.lastIndexOf('@') + 1)
        }
        // == calls equals on the Any? value, so only the String "3" matches, not the number 3.
        if (map?.get("type") == "3") {
            if (TextUtils.isEmpty(videoUrl)) {
                return
            }

            // The name depends only on the URL, so sharing the same video again reuses the same
            // file name in the cache path.
            val mFileName = MD5Utils.str2md5(videoUrl) + ".mp4"

            // Passed to ShareUtil, which supplies the CacheCallback; the full-page loading view is
            // shown before the download starts.
            val callback: (ShareUtil.CacheCallback) -> Unit = {
                ProgressUtils.showLoadingViewFullPage(ActivityUtils.getTopActivity())

                mCloudVideoCamera?.startVideoMessageDownload(videoUrl, encryptK, IPCCameraUtils.CACHE_PATH, mFileName, null,
                    object : OperationCallBack {
                        override fun onSuccess(sessionId: Int, requestId: Int, data: String?, camera: Any?) {
                            L.d(TAG, "startVideoMessageDownload begin")
                        }

                        // A failure to start hides the loading view and shows a toast, with that
                        // UI work posted to the main looper.
                        override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, camera: Any?) {
                            L.e(TAG, "startVideoMessageDownload onFailure $errCode")
                            Handler(Looper.getMainLooper()).post {
                                ProgressUtils.hideLoadingViewFullPage()
                                ToastUtil.shortToast(AppUtils.getContext(), R.string.fail)
                            }
                        }
                    },
                    ProgressCallBack { _, _, _, _ -> },
                    object : OperationCallBack {
                        override fun onSuccess(sessionId: Int, requestId: Int, data: String?, camera: Any?) {
                            L.d(TAG, "startVideoMessageDownload finish onSuccess")
                            ProgressUtils.hideLoadingViewFullPage()
                            // Tells ShareUtil the cached file is ready to share.
                            it.onSuc()
                        }

                        override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, camera: Any?) {
                            L.e(TAG, "startVideoMessageDownload finish onFailure $errCode")
                            Handler(Looper.getMainLooper()).post {
                                ProgressUtils.hideLoadingViewFullPage()
                                ToastUtil.shortToast(AppUtils.getContext(), R.string.fail)
                            }
                        }
                    }
                )
            }

            // Falls back to the passed context when there is no top activity.
            ShareUtil.shareCameraMedia(ActivityUtils.getTopActivity() ?: context, mFileName, callback, false)
        }
    }

}
