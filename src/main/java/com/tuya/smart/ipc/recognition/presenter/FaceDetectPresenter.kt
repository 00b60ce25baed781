/*
 * Drives a face-detection screen. Public methods forward user actions to three models. Their
 * replies come back as handler messages, which handleMessage turns into view updates, a timed
 * dialog or a routed web page. All three models are built with the inherited mHandler, so the
 * message code alone decides which view method runs. Selected faces are reduced to a bracketed id
 * string before a delete or merge request is sent. onDestroy must be called to release the models.
 */
package com.tuya.smart.ipc.recognition.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Message
import androidx.appcompat.app.AlertDialog
import com.tuya.smart.android.mvp.bean.Result
import com.tuya.smart.android.mvp.presenter.BasePresenter
import com.tuya.smart.api.router.UrlRouter
import com.tuya.smart.camera.base.utils.FamilyManagerUtils
import com.tuya.smart.camera.utils.AppUtils
import com.tuya.smart.ipc.camera.ui.R
import com.tuya.smart.ipc.recognition.activity.FaceRecognitionAddFaceActivity
import com.tuya.smart.ipc.recognition.adapter.item.FaceDetectItem
import com.tuya.smart.ipc.recognition.bean.FaceServiceStatueBean
import com.tuya.smart.ipc.recognition.model.CameraFaceDetectModel
import com.tuya.smart.ipc.recognition.model.FaceRecognitionModel
import com.tuya.smart.ipc.recognition.model.FaceServiceStatueModel
import com.tuya.smart.ipc.recognition.view.IFaceDetectView
import com.tuya.smart.ipc.recognition.widget.ShowResultDialog
import com.syteno.stencil.utils.ActivityUtils
import java.util.Locale

class FaceDetectPresenter(
        mContext: Context, private val activity: Activity,
        private val mView: IFaceDetectView,
        private val deviceId: String
) : BasePresenter() {
    /**
     * Each model gets the inherited mHandler, which is how their results reach handleMessage
     * below. The context parameter is used only here and is not stored.
     */
    private val mCameraFaceDetectModel: CameraFaceDetectModel = CameraFaceDetectModel(mContext, mHandler, deviceId)
    private val faceServiceStatueModel: FaceServiceStatueModel = FaceServiceStatueModel(mContext, deviceId, mHandler)
    private val newFaceRecognitionModel: FaceRecognitionModel = FaceRecognitionModel(mContext, deviceId, mHandler)

    /**
     * Casts msg.obj to the type each code expects. Codes 106, 101, 100 and 102 wrap their payload
     * in a Result, while 3102 carries a bare String URL. Unknown codes do nothing here, and every
     * message is still passed to the base class afterwards.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            106 -> mView.finishMerge(
                    (msg.obj as Result).obj as MutableList<FaceDetectItem>)
            105 -> {
                // Shows a result dialog that TimeCount closes after SHOW_TIME. With 2000 ms and a
                // 1000 ms tick, the dialog is dismissed about two seconds after it appears.
                val alertDialog = ShowResultDialog(activity, R.style.face_detect_dialog)
                val timer = TimeCount(SHOW_TIME.toLong(), SHOW_INTERVAL.toLong(), alertDialog)
                alertDialog.show()
                timer.start()
                mView.finishTransform()
            }
            101 -> mView.updateFaceList(
                    (msg.obj as Result).obj as MutableList<FaceDetectItem>)
            100 -> showAddFaceDialog(
                    (msg.obj as Result).obj as Int)
            102 -> mView.updateServiceState((msg.obj as Result).obj as FaceServiceStatueBean)
            3102 -> {
                val serviceUrl = msg.obj as String
                val instanceId = faceServiceStatueModel.getUUID()
                // Appends the instance, device, language, service type and home id as query
                // parameters. The first one is joined with '?', so this assumes serviceUrl has no
                // query string of its own.
                val url = ("$serviceUrl?instanceId=" + instanceId
                        + "&deviceId=" + deviceId + "&lang=" + Locale.getDefault().language + "&serveType=ai_vision"
                        + "&homeId=" + FamilyManagerUtils.getCurrentHomeId())
                UrlRouter.execute(AppUtils.getContext(), url)
            }
            else -> {
            }
        }
        return super.handleMessage(msg)
    }

    fun getIsOpen(): Boolean {
        return mCameraFaceDetectModel.isOpenFace
    }

    fun setOpen(isOpen: Boolean) {
        mCameraFaceDetectModel.setOpenFace(isOpen)
    }

    val recognitionState: CameraFaceDetectModel.AIRecognitionState
        get() {
            return mCameraFaceDetectModel.recognitionState
        }

    /**
     * Joins the ids of selected items into a bracketed comma list. A length of 1 means only '['
     * has been written, so no comma goes before the first id. Selected ids 3 and 7 give "[3,7]",
     * and no selection gives "[]".
     */
    private fun getSelectedIds(list: List<FaceDetectItem>): String {
        val builder = StringBuilder()
        builder.append("[")
        list.forEach {
            if (it.isSelect) {
                if (builder.length == 1) {
                    builder.append(it.id)
                } else {
                    builder.append(",")
                    builder.append(it.id)
                }
            }
        }
        builder.append("]")
        return builder.toString()
    }

    private fun showAddFaceDialog(faceNum: Int) {
        mView.showAddFaceListDialog(faceNum)
    }

    fun addFace(activity: Activity) {
        ActivityUtils.startActivityForResult(activity, Intent(activity, FaceRecognitionAddFaceActivity::class.java),
                200, 0, false)
    }

    fun checkHaveFace() {
        newFaceRecognitionModel.getFaceNum()
    }

    /**
     * Sends the delete request with the selected ids, then at once hands the view the items that
     * were not selected, without waiting for the model's reply. Despite its name, selectedItem
     * holds those unselected items.
     */
    fun deleteFace(list: List<FaceDetectItem>) {
        newFaceRecognitionModel.deleteFace(getSelectedIds(list))
        val selectedItem: MutableList<FaceDetectItem> = arrayListOf()
        list.forEach {
            if (!it.isSelect) {
                selectedItem.add(it)
            }
        }
        mView.deleteFace(selectedItem)
    }

    /**
     * Countdown whose only job is to dismiss the given dialog when time runs out; ticks are
     * ignored.
     */
    class TimeCount(
            millisInFuture: Long,
            countDownInterval: Long,
            private val alertDialog: AlertDialog
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        // 计时完毕时触发
        override fun onFinish() {
            alertDialog.dismiss()
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * Both this and updateFaceList ask the model for the face list and differ only in the argument
     * passed: 0 here, 1 there.
     */
    fun getFaceList() {
        newFaceRecognitionModel.getFaceList(0)
    }

    fun mergeFace(list: List<FaceDetectItem>) {
        newFaceRecognitionModel.mergeFace(getSelectedIds(list))
    }

    fun getServiceState() {
        newFaceRecognitionModel.getServiceState()
    }

    fun gotoBuyAIService() {
        faceServiceStatueModel.getAiAddedServiceUrl()
    }

    fun updateFaceList() {
        newFaceRecognitionModel.getFaceList(1)
    }

    /**
     * Releases the three models before the base class cleanup runs.
     */
    override fun onDestroy() {
        mCameraFaceDetectModel.onDestroy()
        faceServiceStatueModel.onDestroy()
        newFaceRecognitionModel.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val STATUS_ACTIVATED = "activated"
        private const val SHOW_TIME = 2000
        private const val SHOW_INTERVAL = 1000
    }
}
