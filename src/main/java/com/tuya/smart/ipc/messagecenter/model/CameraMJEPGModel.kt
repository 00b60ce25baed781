/*
 * Plays a cloud video message through cloudVideo and reports each SDK result to the UI as a
 * Message posted on mHandler, with a numeric code and arg 0 for success or 1 for failure.
 * playState records the outcome of the play, pause, resume and stop callbacks. downloading is set
 * by the download and share callbacks and is read by onPause to cancel a transfer that is under
 * way. Besides playback, the model turns the video's I-frames into JPEG files in a cache folder
 * for each URL, saves or shares the video, and copies the extracted images out. onResume registers
 * the frame listener that reports progress, and onDestroy cancels any I-frame conversion before
 * tearing the player down.
 */
package com.tuya.smart.ipc.messagecenter.model

import android.content.Context
import android.os.Message
import com.alibaba.fastjson.JSON
import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.asynclib.schedulers.ThreadEnv
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener
import com.tuya.smart.camera.camerasdk.typlayer.callback.IRegistorIOTCListener
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationCallBack
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.camera.camerasdk.typlayer.callback.ProgressCallBack
import com.tuya.smart.camera.utils.FileUtils
import com.tuya.smart.camera.utils.IPCCameraUtils
import com.tuya.smart.camera.utils.L
import com.tuya.smart.camera.utils.MD5Utils
import com.tuya.smart.ipc.messagecenter.bean.MJPEGInfoBean
import com.tuya.smart.ipc.messagecenter.bean.MJPEGInfoItemBean
import com.tuya.smart.ipc.messagecenter.contract.CameraMJEPGContract
import com.tuya.smart.ipc.messagecenter.contract.MJEPGPlayState
import com.tuya.smart.ipc.messagecenter.utils.DownloadUtil
import com.tuya.smart.ipc.messagecenter.utils.ShareUtil
import com.syteno.stencil.utils.MessageUtil
import java.io.File
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/**
 * The constructor hands ctx, devId and handler to the base model, and also keeps ctx in its own
 * field so the cache path can be built from it.
 */
class CameraMJEPGModel(ctx: Context, devId: String, handler: SafeHandler) :
    BaseMediaPlayerModel(ctx, devId, handler), CameraMJEPGContract.Model {
    companion object{
        /**
         * Used as the log tag in playback and conversion; several download, share and cancel
         * callbacks log under the literal tag "CameraVideoActivity" instead.
         */
        const val TAG = "CameraMJEPGModel"
    }

    /**
     * Starts as STATE_IDLE and changes only inside SDK callbacks, so it shows the last confirmed
     * result, not the last request. Failed pause, resume and stop calls, and a failed finish of
     * playback, leave it unchanged.
     */
    private var playState = MJEPGPlayState.STATE_IDLE

    /**
     * Assigned once in the init block at the end of the class, because a val with no initializer
     * must be set there.
     */
    val ctx: Context
    /**
     * Becomes true when a video download or share reports that it has started. Start failure,
     * finish success, finish failure and both cancel outcomes reset it to false.
     */
    private var downloading = false
    override fun getPlayState(): MJEPGPlayState {
        return playState
    }

    override fun isPlaying(): Boolean {
        return playState == MJEPGPlayState.STATE_PLAYING
    }

    /**
     * Registered with the player in onResume. It receives every decoded frame but passes on only
     * the progress and duration values.
     */
    private val listener: AbsP2pCameraListener = object : AbsP2pCameraListener() {
        override fun onReceiveFrameYUVData(
            sessionId: Int, y: ByteBuffer?,
            u: ByteBuffer?, v: ByteBuffer?, width: Int, height: Int, nFrameRate: Int, nIsKeyFrame: Int,
            timestamp: Long, nProgress: Long, nDuration: Long, camera: Any?
        ) {
            // Calling the base listener first keeps whatever default frame handling
            // AbsP2pCameraListener does.
            super.onReceiveFrameYUVData(
                sessionId,
                y,
                u,
                v,
                width,
                height,
                nFrameRate,
                nIsKeyFrame,
                timestamp,
                nProgress,
                nDuration,
                camera
            )
            // A map sized for its two entries, "progress" and "duration", both boxed Longs taken
            // straight from the frame callback.
            val map: MutableMap<String, Any> =
                HashMap<String, Any>(2)
            map["progress"] = nProgress
            map["duration"] = nDuration
            // Posted with code 10100 once per frame, so the receiver gets a progress update at the
            // frame rate.
            mHandler.sendMessage(MessageUtil.getMessage(10100, 0, map))
        }
    }

    /**
     * Takes two callbacks: the first reports whether playback started, the second reports when
     * playback ends.
     */
    override fun playVideo(videoUrl: String?, startTime: Int, encrypt: String?) {
        // When cloudVideo is null nothing runs, so no message is posted and playState stays as it
        // was.
        cloudVideo?.playVideo(videoUrl, startTime, encrypt,
            object :
                OperationCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String, camera: Any) {
                    playState = MJEPGPlayState.STATE_PLAYING
                    mHandler.sendMessage(
                        MessageUtil.getMessage(
                            10101,
                            0
                        )
                    )
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, camera: Any) {
                    // A failed start is the only path that sets STATE_ERROR.
                    playState = MJEPGPlayState.STATE_ERROR
                    mHandler.sendMessage(
                        MessageUtil.getMessage(
                            10101,
                            1
                        )
                    )
                }
            }, object : OperationCallBack {
                // End of playback sets STATE_COMPLETED and closes audio before posting, so a later
                // playVideoVoice call must be made explicitly to get sound again.
                override fun onSuccess(sessionId: Int, requestId: Int, data: String, camera: Any) {
                    playState = MJEPGPlayState.STATE_COMPLETED
                    cloudVideo?.audioClose()
                    mHandler.sendMessage(
                        MessageUtil.getMessage(
                            10104,
                            0
                        )
                    )
                }

                // Audio is closed on both end outcomes, but on failure playState is left as it
                // was, usually STATE_PLAYING.
                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, camera: Any) {
                    cloudVideo?.audioClose()
                    mHandler.sendMessage(
                        MessageUtil.getMessage(
                            10104,
                            1
                        )
                    )
                }
            }
        )
    }


    /**
     * Mute flag 0 turns sound on and 1 (stopVideoVoice) turns it off. Both go through
     * setCloudVideoMute and report under code 10105.
     */
    override fun playVideoVoice() = setCloudVideoMute(0)

    /**
     * The state moves to STATE_PAUSED only after the SDK confirms. A failure posts 10102 with arg
     * 1 and keeps the previous state.
     */
    override fun pauseVideo() {
        cloudVideo?.pauseVideo(object : OperationCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String, camera: Any) {
                playState = MJEPGPlayState.STATE_PAUSED
                mHandler.sendMessage(
                    MessageUtil.getMessage(
                        10102,
                        0
                    )
                )
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, camera: Any) {
                mHandler.sendMessage(
                    MessageUtil.getMessage(
                        10102,
                        1
                    )
                )
            }
        })
    }

    /**
     * A confirmed resume puts the state back to STATE_PLAYING, the same state a successful
     * playVideo start sets.
     */
    override fun resumeVideo() {
        cloudVideo?.resumeVideo(object : OperationCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String, camera: Any) {
                playState = MJEPGPlayState.STATE_PLAYING
                mHandler.sendMessage(
                    MessageUtil.getMessage(
                        10103,
                        0
                    )
                )
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, camera: Any) {
                mHandler.sendMessage(
                    MessageUtil.getMessage(
                        10103,
                        1
                    )
                )
            }
        })
    }

    /**
     * Stop reports under 10104, the same code as the end of playback. A receiver can tell the two
     * apart only by playState: STATE_STOP here, STATE_COMPLETED there.
     */
    override fun stopVideo() {
        cloudVideo?.stopVideo(object : OperationCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String, camera: Any) {
                playState = MJEPGPlayState.STATE_STOP
                mHandler.sendMessage(
                    MessageUtil.getMessage(
                        10104,
                        0
                    )
                )
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, camera: Any) {
                mHandler.sendMessage(
                    MessageUtil.getMessage(
                        10104,
                        1
                    )
                )
            }
        })
    }

    override fun stopVideoVoice() = setCloudVideoMute(1)

    /**
     * The success message carries the SDK's data string as its payload. The failure message
     * carries no payload.
     */
    private fun setCloudVideoMute(mute: Int) {
        cloudVideo?.setCloudVideoMute(mute, object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                mHandler.sendMessage(
                    MessageUtil.getMessage(
                        10105,
                        0,
                        data
                    )
                )
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                mHandler.sendMessage(
                    MessageUtil.getMessage(
                        10105,
                        1
                    )
                )
            }
        })
    }



    /**
     * Frames and progress only arrive after this registration, so onResume must run before
     * progress messages appear.
     */
    override fun onResume() {
        cloudVideo?.registorOnP2PCameraListener(listener)
    }

    /**
     * Only a download whose start callback has already set downloading is cancelled. A download
     * still waiting for its start confirmation is not.
     */
    override fun onPause() {
        if (downloading) {
            cancelDownload()
        }
    }

    /**
     * Conversion is cancelled before deinitCloudVideo, so the SDK is not asked to cancel work on a
     * player that has already been torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        cloudVideo?.cancelConvertIFrameToImageForVideoMessage()
        cloudVideo?.deinitCloudVideo()
    }

    override fun generateMonitor(monitor: IRegistorIOTCListener?) {
        cloudVideo?.generateCloudCameraView(monitor)
    }

    /**
     * The cache folder name is the MD5 of the whole videoUrl, so the same URL always maps to the
     * same folder under IPC_MJPEG.
     */
    override fun startConvertIFrameToImageForVideoMessage(videoUrl: String, encrypt: String) {
        var cachePath = IPCCameraUtils.getCachePath(
            ctx,
            "IPC_MJPEG/" + MD5Utils.str2md5(videoUrl)
        )
        val file = File(cachePath)
        val parentFile = file.parentFile
        // The parent folder, which holds the folders for other URLs as well, is passed to
        // FileUtils.delete before this URL's folder is recreated.
        if (parentFile != null && parentFile.exists()) {
            FileUtils.delete(file.parentFile)
        }
        // mkdirs recreates the parent together with the folder, because the parent may just have
        // been deleted.
        if (!file.exists()) {
            file.mkdirs()
        }
        L.d(TAG, "cache path: $cachePath")
        // The SDK conversion call runs on the ThreadEnv global executor, so the caller is not
        // blocked. Results come back only through mHandler messages.
        ThreadEnv.global().execute(Runnable {
            cloudVideo?.startConvertIFrameToImageForVideoMessage(
                videoUrl, encrypt,
                cachePath, object : OperationDelegateCallBack {
                    // A failure posts 11006 with arg 1 and no payload.
                    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                        mHandler.sendMessage(
                            MessageUtil.getMessage(
                                11006,
                                1
                            )
                        )
                    }

                    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                        // A null data string on success posts no message at all, so the receiver
                        // waits without a result.
                        if (data != null) {
                            val bean =
                                JSON.parseObject<MJPEGInfoBean>(
                                    data,
                                    MJPEGInfoBean::class.java
                                )
                            L.d(TAG, data)
                            val jpegInfo = bean.jpegInfo
                            if (jpegInfo != null) {
                                // Each item gets its list position and a full path. For example,
                                // an item with filename a.jpg becomes <cachePath>/a.jpg, which
                                // downloadImageItem and shareImage later read.
                                for (i in jpegInfo.indices) {
                                    val infoItemBean = jpegInfo[i]
                                    infoItemBean.index = i
                                    infoItemBean.setFilePath(cachePath + "/" + infoItemBean.filename)
                                    // SimpleDateFormat.format treats a Number as milliseconds
                                    // since the epoch in the default time zone. A timestamp of 0
                                    // or less leaves the timestamp string unset.
                                    if (infoItemBean.getTimestamp() > 0) {
                                        infoItemBean.setTimestampString(
                                            SimpleDateFormat(
                                                "yyyy-MM-dd HH:mm:ss",
                                                Locale.getDefault()
                                            ).format(
                                                infoItemBean.getTimestamp()
                                            )
                                        )
                                    }
                                }
                            }
                            // The success message carries the jpegInfo list as obj, and that list
                            // may be null if the JSON had no such field.
                            val msg: Message = MessageUtil.getMessage(
                                11006,
                                0
                            )
                            msg.obj = bean.jpegInfo
                            mHandler.sendMessage(msg)
                        }
                    }
                })
        })
    }

    override fun cancelConvertIFrameToImageForVideoMessage() {
        cloudVideo?.cancelConvertIFrameToImageForVideoMessage()
    }


    /**
     * Message deletion is not handled here and is passed straight to deleteMessage.
     */
    override fun deleteMsg(id: List<String>) =deleteMessage(id)


    /**
     * The save name comes from the current time in milliseconds, for example 1700000000000.mp4, so
     * repeated downloads of the same URL create separate files in DOWNLOAD_PATH.
     */
    override fun downloadVideoItem(videoUrl: String, encrypt: String) {
        val saveName = System.currentTimeMillis().toString() + ".mp4"
        DownloadUtil.downloadCameraMedia(
            mContext,
            saveName,
            IPCCameraUtils.DOWNLOAD_PATH,
            { callback: DownloadUtil.CacheCallback ->
                try {
                    // The try block catches only exceptions thrown while the download is being
                    // started. Callbacks that run later fall outside it.
                    cloudVideo?.startVideoMessageDownload(
                        videoUrl, encrypt,
                        IPCCameraUtils.DOWNLOAD_PATH, saveName, null,
                        object : OperationCallBack {
                            override fun onSuccess(
                                sessionId: Int,
                                requestId: Int,
                                data: String?,
                                camera: Any?
                            ) {
                                L.i(TAG, "startVideoMessageDownload begin")
                                // From this point, onPause will cancel the transfer.
                                downloading = true
                                mHandler.sendMessage(
                                    MessageUtil.getMessage(
                                        10106,
                                        0
                                    )
                                )
                            }

                            override fun onFailure(
                                sessionId: Int,
                                requestId: Int,
                                errCode: Int,
                                camera: Any?
                            ) {
                                // A start failure posts 10106 with arg 1 and passes errCode as the
                                // payload.
                                L.e(TAG, "startVideoMessageDownload onFailure $errCode")
                                downloading = false
                                mHandler.sendMessage(
                                    MessageUtil.getMessage(
                                        10106,
                                        1,
                                        errCode
                                    )
                                )
                            }
                        },
                        object : ProgressCallBack {
                            override fun onProgress(
                                sessionId: Int,
                                requestId: Int,
                                progress: Int,
                                camera: Any?
                            ) {
                                L.i(TAG, "startVideoMessageDownload progress:$progress")
                                // Each progress tick posts 10107 with the SDK's progress value as
                                // the payload.
                                mHandler.sendMessage(
                                    MessageUtil.getMessage(
                                        10107,
                                        0,
                                        progress
                                    )
                                )
                            }
                        },
                        object : OperationCallBack {
                            override fun onSuccess(
                                sessionId: Int,
                                requestId: Int,
                                data: String?,
                                camera: Any?
                            ) {
                                // The handler message is posted before callback.onSuc, so the UI
                                // hears about completion before DownloadUtil continues.
                                L.i(TAG, "startVideoMessageDownload finish onSuccess")
                                downloading = false
                                mHandler.sendMessage(
                                    MessageUtil.getMessage(
                                        10108,
                                        0
                                    )
                                )
                                callback.onSuc()
                            }

                            override fun onFailure(
                                sessionId: Int,
                                requestId: Int,
                                errCode: Int,
                                camera: Any?
                            ) {
                                // Finish failure posts 10108 with arg 1 and errCode, and does not
                                // call callback.onSuc.
                                L.e(TAG, "startVideoMessageDownload finish onFailure $errCode")
                                downloading = false
                                mHandler.sendMessage(
                                    MessageUtil.getMessage(
                                        10108,
                                        1,
                                        errCode
                                    )
                                )
                            }
                        })
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            },
            false
        )
    }

    /**
     * A null playUrl does nothing. Otherwise the file name is stable for each URL, so repeated
     * shares reuse the same name in CACHE_PATH.
     */
    override fun shareVideo(playUrl: String?, encryptK: String?) {
        playUrl?.let {
            var url = playUrl
            // the cached file name ignores the URL's query part
            if (url.contains("?")) {
                // Everything from the last '?' onward is dropped. For example, a/b.mp4?x=1 becomes
                // a/b.mp4, which is then hashed.
                url = url.substring(0, url.lastIndexOf('?'))
            }
            val saveName = MD5Utils.str2md5(url) + ".mp4"
            ShareUtil.shareCameraMedia(mContext, saveName, {
                // The download still uses the full playUrl, query included. Only the local file
                // name is built from the trimmed URL.
                cloudVideo?.startVideoMessageDownload(
                    playUrl,
                    encryptK,
                    IPCCameraUtils.CACHE_PATH,
                    saveName,
                    null,
                    object : OperationCallBack {
                        override fun onSuccess(
                            sessionId: Int,
                            requestId: Int,
                            data: String?,
                            camera: Any?
                        ) {
                            L.d("CameraVideoActivity", "startVideoMessageDownload begin")
                            // Sets the same downloading flag as downloadVideoItem, so onPause
                            // cancels a share transfer too.
                            downloading = true
                            mHandler.sendMessage(
                                MessageUtil.getMessage(
                                    10106,
                                    0
                                )
                            )
                        }

                        override fun onFailure(
                            sessionId: Int,
                            requestId: Int,
                            errCode: Int,
                            camera: Any?
                        ) {
                            L.e("CameraVideoActivity", "startVideoMessageDownload onFailure $errCode")
                            downloading = false
                            mHandler.sendMessage(
                                MessageUtil.getMessage(
                                    10106,
                                    1,
                                    errCode
                                )
                            )
                        }
                    },
                    object : ProgressCallBack {
                        override fun onProgress(
                            sessionId: Int,
                            requestId: Int,
                            progress: Int,
                            camera: Any?
                        ) {
                            // Unlike downloadVideoItem, progress ticks here are posted without
                            // being logged.
                            mHandler.sendMessage(
                                MessageUtil.getMessage(
                                    10107,
                                    0,
                                    progress
                                )
                            )
                        }
                    },
                    object : OperationCallBack {
                        override fun onSuccess(
                            sessionId: Int,
                            requestId: Int,
                            data: String?,
                            camera: Any?
                        ) {
                            L.d("CameraVideoActivity", "startVideoMessageDownload finish onSuccess")
                            downloading = false
                            mHandler.sendMessage(
                                MessageUtil.getMessage(
                                    10108,
                                    0
                                )
                            )
                            // it is the share callback passed in by ShareUtil, and it is called
                            // only after the message reporting a successful finish.
                            it.onSuc()
                        }

                        override fun onFailure(
                            sessionId: Int,
                            requestId: Int,
                            errCode: Int,
                            camera: Any?
                        ) {
                            L.e("CameraVideoActivity", "startVideoMessageDownload finish onFailure $errCode")
                            downloading = false
                            mHandler.sendMessage(
                                MessageUtil.getMessage(
                                    10108,
                                    1,
                                    errCode
                                )
                            )
                        }
                    })
            }, false)
        }
    }

    /**
     * Copies a JPEG that startConvertIFrameToImageForVideoMessage already wrote. bean.filePath
     * must still exist, which a later conversion that clears the cache parent can prevent.
     */
    override fun downloadImageItem(bean: MJPEGInfoItemBean) {
        val saveName = System.currentTimeMillis().toString() + ".jpg"
        DownloadUtil.downloadCameraMedia(mContext, saveName, IPCCameraUtils.DOWNLOAD_PATH, {
            // The copy and onSuc run in order, with nothing in between that checks the copy
            // result.
            FileUtils.copy(File(bean.filePath), File(IPCCameraUtils.DOWNLOAD_PATH + "/" + saveName))
            it.onSuc()
        }, true)
    }

    /**
     * The shared copy keeps the extracted file's own name, so sharing the same frame twice writes
     * to the same path in CACHE_PATH.
     */
    override fun shareImage(bean: MJPEGInfoItemBean) {
        val saveName = bean.filename
        ShareUtil.shareCameraMedia(mContext, saveName, {
            FileUtils.copy(File(bean.filePath), File(IPCCameraUtils.CACHE_PATH + "/" + bean.filename))
            it.onSuc()
        }, true)
    }

    /**
     * Both cancel outcomes clear downloading and post 10109. Failure also passes errCode as the
     * payload.
     */
    override fun cancelDownload() {
        cloudVideo?.cancelCloudDataDownload(object : OperationCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?, camera: Any?) {
                L.i("CameraVideoActivity", "cancelCloudDataDownload onSuccess")
                downloading = false
                mHandler.sendMessage(
                    MessageUtil.getMessage(
                        10109,
                        0
                    )
                )
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, camera: Any?) {
                L.i("CameraVideoActivity", "cancelCloudDataDownload onFailure")
                downloading = false
                mHandler.sendMessage(
                    MessageUtil.getMessage(
                        10109,
                        1,
                        errCode
                    )
                )
            }
        })
    }

    /**
     * Fills the ctx field declared without an initializer, which
     * startConvertIFrameToImageForVideoMessage needs to build its cache path.
     */
    init {
        this.ctx = ctx
    }
}
