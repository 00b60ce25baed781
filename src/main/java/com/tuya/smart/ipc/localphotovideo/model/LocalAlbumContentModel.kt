/*
 * Shows one album entry at full size in a Fresco view, and also deletes entries from the camera
 * and from local storage. When there is no usable local original, it first downloads the file from
 * the camera. loadOriginImg turns each stage of that work into a numeric result code, then hands
 * off to loadPhoto or loadVideo. Those two build RxJava chains that do view loads on the main
 * thread and start downloads from the io scheduler. downloadImgFromDevice wraps the camera's
 * callback-style download in an Observable. Once an original exists locally, checkThumbnail and
 * checkVideoCover rebuild any thumbnail or cover that is missing or unreadable, in three
 * per-device folders.
 */
package com.tuya.smart.ipc.localphotovideo.model

import android.annotation.SuppressLint
import android.content.Context
import android.media.ThumbnailUtils
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.DraweeView
import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.camera.camerasdk.TuyaCameraSDK
import com.tuya.smart.camera.camerasdk.typlayer.callback.FileDownLoadProgressCallBack
import com.tuya.smart.camera.camerasdk.typlayer.callback.FileDownloadFinishCallBack
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.camera.utils.BitmapUtils
import com.tuya.smart.camera.utils.IPCCameraUtils
import com.tuya.smart.camera.utils.L
import com.tuya.smart.ipc.localphotovideo.bean.DownloadAlbumFiledBean2
import com.tuya.smart.ipc.localphotovideo.bean.LocalAlbumBean
import com.tuya.smart.ipc.localphotovideo.utils.DeviceLocalAlbumTools
import com.tuya.smart.ipc.localphotovideo.utils.LoadOriginImgCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class LocalAlbumContentModel(ctx:Context, handler:SafeHandler, devId:String, albumName:String)
    : AbsLocalAlbumModel(ctx, handler, devId, albumName), ILocalAlbumContentModel {
    /**
     * Registered as the listener in init, so its error messages reach onError below.
     */
    private val mTools = DeviceLocalAlbumTools()
    /**
     * A file's three local copies are found by appending a name to these folders: the original
     * uses filename, while the thumbnail and cover both use thumbnailName.
     */
    private val thumbnailPath = IPCCameraUtils.drivingRecorderThumbnailPath(devId)
    private val originPath = IPCCameraUtils.drivingRecorderOriginPath(devId)
    private val coverPath = IPCCameraUtils.drivingRecorderVideoCoverPath(devId)

    companion object {
        const val TAG = "LocalAlbumContentModel"
    }

    init {

        // 支持设置监听
        mTools.setCallback(this)
    }

    override fun onError(msg: String?) {
        // Null or empty messages are dropped; any other message is reported as code 116.
        if(!TextUtils.isEmpty(msg)){
            resultSuccess(116, msg)
        }
    }

    override fun cancelDownload() {
        // Passes no callback, so this model reports no result code for a cancel.
        mSyteNoCamera.cancelDownloadAlbumFile(null)
    }

    /**
     * The device is asked to delete just this one name; local copies are removed only inside the
     * lambda handed to deleteAlbumFiles.
     */
    override fun deleteFile(mediaBean: LocalAlbumBean) {
        val files: MutableList<String> = ArrayList()
        files.add(mediaBean.filename)
        deleteAlbumFiles(files) { deleteFilesSuc(mediaBean) }
    }

    /**
     * The cover path is built from thumbnailName as well, so a photo and a video entry both
     * attempt three removals.
     */
    private fun deleteFilesSuc(item: LocalAlbumBean) {
        DeviceLocalAlbumTools.deleteLocalFile(originPath + item.filename)
        DeviceLocalAlbumTools.deleteLocalFile(thumbnailPath + item.thumbnailName)
        DeviceLocalAlbumTools.deleteLocalFile(coverPath + item.thumbnailName)
    }

    @SuppressLint("CheckResult")
    override fun loadOriginImg(albumName: String, ig: DraweeView<GenericDraweeHierarchy>, bean: LocalAlbumBean) {
        L.d(TAG, "loadOriginImg: ${bean.filename}")
        val callback = object : LoadOriginImgCallback {
            override fun onThumbnailShow(isSuc: Boolean) {
                L.i(TAG, "loadOriginImg onThumbnailShow $isSuc")
                resultSuccess(104, isSuc)
            }

            override fun onDownloadStart() {
                L.i(TAG, "loadOriginImg onStart")
                resultSuccess(103, null)
            }

            override fun onLoading(percent: Int) {
                L.i(TAG, "loadOriginImg onLoading $percent")
                resultSuccess(100, percent)
            }

            override fun onDownloadSuc() {
                L.i(TAG, "loadOriginImg onDownloadSuc")
                resultSuccess(101, null)
            }

            override fun onDownloadFailed(errMsg: String) {
                L.i(TAG, "loadOriginImg onFailed $errMsg")
                resultError(102, null, errMsg)
            }

            override fun onOriginShow(isSuc: Boolean) {
                L.i(TAG, "loadOriginImg onOriginShow $isSuc")
                if (isSuc) {
                    resultSuccess(105, null)
                } else {
                    resultSuccess(106, null)
                }
            }
        }
        val res =
            if (bean.isVideo) { loadVideo(albumName, ig, bean, callback)
            } else { loadPhoto(albumName, ig, bean, callback) }
        // The Disposable is not kept, so errors here are only logged; the UI learns the outcome
        // from the codes sent by the callback.
        res.observeOn(AndroidSchedulers.mainThread()).subscribe({
            L.i(TAG, "loadOriginImg finish")
        }, { e: Throwable ->
            L.i(TAG, "loadOriginImg error $e")
        }) {
            L.i(TAG, "loadOriginImg complete")
        }
    }

    override fun onDestroy() {

    }

    private fun loadPhoto(albumName: String, ig: DraweeView<GenericDraweeHierarchy>, bean:LocalAlbumBean, callback:LoadOriginImgCallback): Observable<Boolean> {
        val name = bean.filename
        val filePath = originPath + name
        val localFile = File(filePath)
        // A cached original that fails the image check is removed, so the first Fresco load below
        // fails and the chain falls through to a fresh download.
        if(localFile.exists() && !DeviceLocalAlbumTools.checkImgAvailable(filePath)){
            L.e("LocalAlbumModel", "exist but err, delete and download: $filePath")
            val f = File(filePath)
            if(f.exists()){
                f.delete()
            }
        }
        // First try the local original. If it shows, code 105 is sent and filter drops the true
        // value, so the later stages never run and the chain just completes. Example: a valid
        // cached file gives true, then onOriginShow(true), then completion and checkThumbnail.
        return DeviceLocalAlbumTools.loadImgViaFresco(ig, originPath + name)
            .subscribeOn(AndroidSchedulers.mainThread()).filter { show->
                if(show){
                    callback.onOriginShow(true)
                }
                return@filter !show
            }.observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Reached only when the original did not show; the thumbnail is loaded as a
                // placeholder while the download runs.
                DeviceLocalAlbumTools.loadImgViaFresco(ig, thumbnailPath + name)
            }.observeOn(Schedulers.io())
            .flatMap { thumSuc ->
                callback.onThumbnailShow(thumSuc)
                // The thumbnail result is reported, and the download starts whether or not the
                // thumbnail loaded.
                return@flatMap downloadImgFromDevice(albumName, name, callback)
            }.observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // The original is loaded again after a successful download; the doOnNext below
                // reports 105 or 106 from this second attempt.
                DeviceLocalAlbumTools.loadImgViaFresco(ig, originPath + name) }
            .doOnNext {
                callback.onOriginShow(it)
            }.observeOn(Schedulers.io())
            .doOnComplete {
                checkThumbnail(bean)
            }
    }

    private fun loadVideo(albumName: String, ig: DraweeView<GenericDraweeHierarchy>, bean:LocalAlbumBean, callback:LoadOriginImgCallback): Observable<Boolean> {
        val filePath = originPath + bean.filename
        val file = File(filePath)
        var downloaded = file.exists()
        // downloaded becomes false only if the delete succeeds; if the delete fails, the bad file
        // is still treated as downloaded.
        if(downloaded && !DeviceLocalAlbumTools.checkVideoAvailable(filePath)){
            if(file.delete()){
                L.i(TAG, "video file abnormal, delete and download")
                downloaded = false
            }
        }
        // With no usable local video, the thumbnail is shown and then the video is downloaded;
        // otherwise a single true lets the chain go straight on to the cover step.
        return (if (!downloaded) {
            DeviceLocalAlbumTools.loadImgViaFresco(ig, thumbnailPath + bean.thumbnailName)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                .flatMap { thumSuc ->
                    callback.onThumbnailShow(thumSuc)
                    return@flatMap downloadImgFromDevice(albumName, bean.filename, callback)
                }
        } else { Observable.just(true) })
            .doOnNext { checkVideoCover(bean) }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // For videos the view shows the cover frame built from the mp4, not the video
                // itself; that frame's load result is what onOriginShow receives.
                DeviceLocalAlbumTools.loadImgViaFresco(ig, coverPath + bean.thumbnailName)
            }.doOnNext {
                callback.onOriginShow(it)
                checkThumbnail(bean)
            }
    }

    private fun downloadImgFromDevice(albumName:String, originName: String?, callback:LoadOriginImgCallback?): Observable<Boolean> {
        // Emits one true and completes when the named file finishes without error; emits an error
        // on a failed request or a failed batch end.
        return Observable.create { emitter ->
            val arrayList: MutableList<String?> = ArrayList()
            arrayList.add(originName)
            // The device expects a JSON list of names; here it holds only the one requested file.
            val jsonFiles = JSON.toJSONString(DownloadAlbumFiledBean2(arrayList))
            // The download request is sent only through checkP2PState, so nothing is started from
            // this method directly.
            checkP2PState {
                callback?.onDownloadStart()
                mSyteNoCamera.startDownloadAlbumFile(albumName, originPath, jsonFiles, false, object : OperationDelegateCallBack {
                    // Success only means the request was accepted; completion is signalled later
                    // through onFinished.
                    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                        L.i(TAG, "startDownloadAlbumFile suc")
                    }

                    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                        // Failures are reported and emitted only while the subscriber is still
                        // attached.
                        if (!emitter.isDisposed) {
                            callback?.onDownloadFailed(errCode.toString())
                            emitter.onError(Throwable("download failed: $errCode"))
                        }
                    }

                }, null, object : FileDownLoadProgressCallBack {
                    override fun onProgress(sessionId: Int, requestId: Int, pos: Int, filename: String?, camera: Any?) {
                        callback?.onLoading(pos)
                    }
                }, object : FileDownloadFinishCallBack {
                    override fun onFinished(
                        sessionId: Int,
                        requestId: Int,
                        filename: String?,
                        index: Int,
                        errCode: Int,
                        camera: Any?
                    ) {
                        // Finish events for other file names are ignored. An index of -1 with a
                        // different name is treated as the end of the batch, and it counts as an
                        // error only when errCode is non-zero. Example: originName "a.jpg"
                        // finishing with errCode 0 sends code 101, emits true and completes.
                        if (originName == filename) {
                            if (errCode == 0) {
                                callback?.onDownloadSuc()
                                emitter.onNext(true)
                                emitter.onComplete()
                            } else {
                                if (!emitter.isDisposed) {
                                    callback?.onDownloadFailed(errCode.toString())
                                    emitter.onError(Throwable("download failed: $errCode"))
                                }
                            }
                        } else if (index == -1) {
                            if (errCode != 0) {
                                if (!emitter.isDisposed) {
                                    callback?.onDownloadFailed(errCode.toString())
                                    emitter.onError(Throwable("download failed: $errCode"))
                                }
                            }
                        }
                    }

                })
            }
        }
    }

    private fun checkVideoCover(bean: LocalAlbumBean) {
        val coverPath = coverPath + bean.thumbnailName
        val file = File(coverPath)
        val exist = file.exists()
        val available = DeviceLocalAlbumTools.checkImgAvailable(coverPath)
        // Equivalent to the cover being missing or unreadable; photos never get a cover generated.
        if ((!exist || (exist && !available))
            && bean.isVideo) {
            TuyaCameraSDK.genMp4Thumbnail(originPath+bean.filename, coverPath)
        }
    }

    private fun checkThumbnail(bean: LocalAlbumBean) {
        val thumPath = thumbnailPath + bean.thumbnailName
        val file = File(thumPath)
        val exist = file.exists()
        val available = DeviceLocalAlbumTools.checkImgAvailable(thumPath)
        // Same test as for covers. Videos get a generated frame, while photos are decoded from the
        // original and scaled down.
        if ((!exist || (exist && !available))) {
            if(bean.isVideo) {
                TuyaCameraSDK.genMp4Thumbnail(originPath+bean.filename, thumbnailPath+bean.thumbnailName)
            } else {
                DeviceLocalAlbumTools.getBitmapViaFresco(originPath + bean.filename) { b ->
                    b?.apply {
                        var width: Int
                        var height: Int
                        // The longer side is set to 480 and the other side keeps the aspect ratio,
                        // truncated by integer division. Example: 4000x3000 gives 480x360, and
                        // 3000x4000 gives 360x480.
                        if (this.width > this.height) {
                            width = 480
                            height = this.height * width / this.width
                        } else {
                            height = 480
                            width = this.width * height / this.height
                        }
                        val thumb = ThumbnailUtils.extractThumbnail(this, width, height)
                        // The scaled bitmap is written into the thumbnail folder under the
                        // original's filename.
                        BitmapUtils.savePhotoToSDCard(thumb, thumbnailPath, bean.filename)
                    }
                }
            }
        }

    }
}
