/*
 * Declares the contract between a model and a view for a message media screen that shows image
 * items and cloud video messages. The Model covers lifecycle, video and audio playback, downloads,
 * deletion, sharing and frame conversion. The View covers image updates, toasts, loading and
 * download-progress feedback. The Model's companion codes are posted by model implementations to
 * their handler, which is where the two sides meet.
 */
package com.tuya.smart.ipc.messagecenter.contract

import com.tuya.smart.camera.camerasdk.typlayer.callback.IRegistorIOTCListener
import com.tuya.smart.ipc.messagecenter.bean.MJPEGInfoItemBean

class CameraMJEPGContract {

    interface Model {
        fun onResume()

        fun onPause()

        fun onDestroy()

        /**
         * Nullable, so callers must handle a missing play state.
         */
        fun getPlayState(): MJEPGPlayState?

        //视频相关操作

        fun isPlaying(): Boolean

        //消息相关操作

        fun downloadVideoItem(videoUrl: String, encrypt: String)

        fun cancelDownload()

        fun deleteMsg(id: List<String>)

        fun generateMonitor(monitor: IRegistorIOTCListener?)

        fun downloadImageItem(bean: MJPEGInfoItemBean)

        fun playVideo(videoUrl: String?, startTime: Int, encrypt: String?)

        fun stopVideo()

        fun playVideoVoice()

        fun stopVideoVoice()

        fun pauseVideo()

        fun resumeVideo()

        fun shareImage(bean: MJPEGInfoItemBean)

        fun shareVideo(playUrl: String?, encryptK: String?)

        fun startConvertIFrameToImageForVideoMessage(videoUrl: String, encrypt: String)

        fun cancelConvertIFrameToImageForVideoMessage()

        /**
         * Handler message codes. Each value is distinct, so a receiver can dispatch on the what
         * field alone. BaseMediaPlayerModel sends MSG_CLOUD_MEDIA_DEVICE with arg 0 and a data
         * string on success, or arg 1 and an error code on failure. It sends MSG_DELETE_MESSAGE
         * with 0 or 1.
         */
        companion object {
            const val MSG_CLOUD_MEDIA_DEVICE = 10099
            const val MSG_CLOUD_VIDEO_INFO = 10100
            const val MSG_CLOUD_VIDEO_PLAY = 10101
            const val MSG_CLOUD_VIDEO_PAUSE = 10102
            const val MSG_CLOUD_VIDEO_RESUME = 10103
            const val MSG_CLOUD_VIDEO_STOP = 10104
            const val MSG_CLOUD_VIDEO_MUTE = 10105
            const val MSG_CLOUD_VIDEO_DOWNLOAD = 10106
            const val MSG_CLOUD_VIDEO_DOWNLOAD_PROGRESS = 10107
            const val MSG_CLOUD_VIDEO_DOWNLOAD_FINISH = 10108
            const val MSG_CLOUD_VIDEO_DOWNLOAD_STOP = 10109
            const val MSG_CLOUD_AUDIO_PLAY = 11001
            const val MSG_CLOUD_AUDIO_PAUSE = 11002
            const val MSG_CLOUD_AUDIO_RESUME = 11003
            const val MSG_CLOUD_AUDIO_STOP = 11004
            const val MSG_DELETE_MESSAGE = 11005
            const val MSG_MJEPG_CONVERT_FRAME = 11006
        }
    }

    interface View {
        //加载图片相关的操作

        fun turnOnCarousel()

        fun updateImages(items: List<MJPEGInfoItemBean>)

        fun showToast(fail: Int)

        fun showLoading()

        fun hideLoading()

        fun showDownloadDialog()

        fun showDownloadProgress(pos: Int)

        fun hideDownloadDialog()

        fun finishActivity()
    }
}
