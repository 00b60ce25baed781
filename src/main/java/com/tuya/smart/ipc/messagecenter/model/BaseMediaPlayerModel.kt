/*
 * Base model that, when constructed, gets a cloud video message player and a camera message object
 * from the camera SDK. It registers the device with the player using the app cache directory and
 * reports outcomes to the handler as contract message codes. Subclasses supply the rest of
 * IMediaPlayerModel. onPause detaches the player's P2P listener, and onDestroy releases both SDK
 * objects.
 */
package com.tuya.smart.ipc.messagecenter.model

import android.content.Context

import com.tuya.smart.android.camera.sdk.TuyaIPCSdk
import com.tuya.smart.android.camera.sdk.api.ITYCameraMessage
import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.android.mvp.model.BaseModel
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.camera.ipccamerasdk.msgvideo.ITYCloudVideo
import com.tuya.smart.camera.utils.AppUtils
import com.tuya.smart.camera.utils.L
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.ipc.messagecenter.contract.CameraMJEPGContract
import com.syteno.stencil.utils.MessageUtil

/**
 * msg model基类
 */
abstract class BaseMediaPlayerModel(ctx: Context?,devId: String,handler: SafeHandler?) : BaseModel(ctx, handler), IMediaPlayerModel {
    var cloudVideo: ITYCloudVideo? = null
    var mDuration = 0
    var mProgress = 0

    /**
     * Backs deleteMessage. When the SDK returns no message service, this stays null and deletions
     * send nothing to the handler.
     */
    private var mCameraBusiness: ITYCameraMessage? = null

    private fun initCameraVideoPlayer(devId: String) {
        cloudVideo = TuyaIPCSdk.getMessage()?.createVideoMessagePlayer()

        val context = AppUtils.getContext()
        val cacheDir = context.cacheDir
        val mCacheDir = cacheDir.path

        // Skipped when no player was created. Success posts arg 0 with the data string; failure
        // posts arg 1 with the error code.
        cloudVideo?.let {
            it.createCloudDevice(mCacheDir, devId, object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                    mHandler.sendMessage(MessageUtil.getMessage(CameraMJEPGContract.Model.MSG_CLOUD_MEDIA_DEVICE, 0, data))
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    mHandler.sendMessage(MessageUtil.getMessage(CameraMJEPGContract.Model.MSG_CLOUD_MEDIA_DEVICE, 1, errCode))
                }
            })
        }
    }

    fun deleteMessage(ids: List<String>) {
        // An empty list returns before any SDK call, so the handler gets no MSG_DELETE_MESSAGE at
        // all.
        if (ids.isEmpty()) {
            L.e(TAG, "ids is null, deleteMessage fail")
            return
        }
        mCameraBusiness?.deleteMotionMessageList(ids, object : ITuyaResultCallback<Boolean> {
            override fun onError(errorCode: String?, errorMessage: String?) {
                mHandler.sendMessage(MessageUtil.getMessage(CameraMJEPGContract.Model.MSG_DELETE_MESSAGE, 1))
            }

            override fun onSuccess(result: Boolean?) {
                mHandler.sendMessage(MessageUtil.getMessage(CameraMJEPGContract.Model.MSG_DELETE_MESSAGE, 0))
            }

        })
    }

    override fun onDestroy() {
        cloudVideo?.deinitCloudVideo()
        mCameraBusiness?.destroy()
    }

    override fun onPause() {
        cloudVideo?.removeOnDelegateP2PCameraListener()
    }

    companion object {
        const val TAG = "BaseMediaPlayerModel"
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the fields. If it were above them, their null initializers would wipe out the
     * objects created here.
     */
    init {
        initCameraVideoPlayer(devId)

        mCameraBusiness = TuyaIPCSdk.getMessage()?.createCameraMessage()
    }


}
