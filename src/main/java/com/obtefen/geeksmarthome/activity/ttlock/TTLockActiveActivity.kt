/*
 * Pairs a scanned TTLock over Bluetooth and registers it with the server, all on a coroutine tied
 * to the activity lifecycle. onCreate reads the device and model data from the intent and the
 * logged-in user id, and finishes at once if a required value is missing. initLock initializes the
 * lock and reports its address. It then loops on binding the lock to the user. On success it
 * assigns the room and finishes with RESULT_OK; if the user gives up retrying, it resets the lock
 * and finishes. showConfirm turns a retry/cancel dialog into a suspending Boolean that both retry
 * loops use.
 */
package com.obtefen.geeksmarthome.activity.ttlock

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.bean.DeviceBean
import com.obtefen.geeksmarthome.databinding.ActivityTtLockActiveBinding
import com.obtefen.geeksmarthome.event.AddDeviceEvent
import com.obtefen.geeksmarthome.utils.CommonUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.Sp
import com.obtefen.geeksmarthome.utils.TTLockUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.hg.library.utils.DialogUtils
import org.hg.library.utils.ResUtils
import org.hg.library.utils.StatusBarUtils
import org.hg.library.utils.T
import unnamed.Network

/**
 * TTLock门锁初始化页面
 * 1. 初始化门锁配件
 * 2. 添加到当前用户和设备服务器
 * 3. 旋转门锁设置方向
 */
class TTLockActiveActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun startActivity(context: Activity, bean: ExtendedBluetoothDevice?, deviceModelType: Int, deviceModel: Int, deviceModelName: String?, roomId: Long, requestCode: Int) {
            val intent = Intent(context, TTLockActiveActivity::class.java)
            intent.putExtra("bean", bean)
            intent.putExtra("modelType", deviceModelType)
            intent.putExtra("model", deviceModel)
            intent.putExtra("modelName", deviceModelName)
            intent.putExtra("roomId", roomId)
            context.startActivityForResult(intent, requestCode)

        }
    }

    var modelType: Int = -1
    var model = -1
    var roomId: Long = -1
    var modelName: String? = null
    var device: ExtendedBluetoothDevice? = null
    var userId: Int? = null
    lateinit var binding: ActivityTtLockActiveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTtLockActiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtils.setStatusBar(this)

        modelType = intent.getIntExtra("modelType", -1)
        model = intent.getIntExtra("model", -1)
        modelName = intent.getStringExtra("modelName")
        roomId = intent.getLongExtra("roomId", -1)
        device = intent.getParcelableExtra("bean")

        userId = Sp.loginUser?.id
        // A missing model extra reads as -1, so it counts as absent just like a missing device or
        // user.
        if (device == null || userId == null || model == -1) {
            finish()
            return
        }

        TTLockUtil.bindLifecycle(applicationContext, this)
        initLock()
    }

    fun initLock() {
        // Any exception that escapes the block reaches this handler, whose callback only calls
        // finish. This includes initLock failing after retryStrategy gives up, so no result is
        // set.
        lifecycleScope.launch(ExceptionUtil.createHandler({
            finish()
        })) {
            // 1. 初始化门锁配件，获取锁数据
            val lockData = TTLockUtil.retryStrategy {
                TTLockUtil.initLock(device!!)
            }

            // A type of 0 or less is sent as null. For example, the default -1 becomes null.
            val mt = if (modelType > 0) modelType else null

            // A failed address report is only printed, and binding continues anyway.
            try {
                // 2. 把门锁的mac地址上报到后台
                Network.deviceService.addEquipment(userId!!, device!!.address, model, mt)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // 3. 添加锁到当前用户
            var bindDevice: DeviceBean
            // An empty or null modelName falls back to the Bluetooth device name.
            val equipmentNote = if (TextUtils.isEmpty(modelName)) device!!.name else modelName ?: ""
            // The loop repeats only when the user taps retry. Success leaves the whole coroutine
            // through return@launch, so the reset below runs only after the user cancels.
            while (true) {
                try {
                    // The !! makes a null response throw, so it is caught and treated as a failed
                    // bind that prompts for retry.
                    bindDevice = Network.deviceService.addEquipmentToClient(
                        userId!!,
                        device!!.address,
                        model,
                        mt,
                        equipmentNote,
                        lockData
                    )!!
                    // The event is posted before the room assignment, so it fires even if that
                    // step fails.
                    AddDeviceEvent(bindDevice).post()

                    // 4. 添加锁到房间
                    addToRoom(bindDevice, lockData)
                    return@launch
                } catch (e: Throwable) {
                    ExceptionUtil.handleError(e)
                    // 添加到当前用户失败, 提示用户
                    if (!showConfirm(ResUtils.getString(R.string.add_tt_lock_to_server_failed))) {
                        // 用户取消了重试
                        break
                    }
                }
            }
            // 重置门锁
            resetDoorLock(lockData, device!!.address)
        }
    }

    suspend fun addToRoom(deviceBean: DeviceBean, lockData: String) {
        // 添加到房间
        if (roomId > -1) {
            // The lock is already added to the user, so a failed room assignment is only reported.
            try {
                Network.deviceService.alterEquipmentRoom(deviceBean.clientEquipmentId, roomId)
            } catch (e: Throwable) {
                ExceptionUtil.handleError(e)
            }
        }
        onLockAdded(lockData)
    }

    fun onLockAdded(lockData: String) {
        T.show(R.string.add_device_success)
        setResult(Activity.RESULT_OK)

        // The direction page receives lockData. finish still runs right after, whether or not that
        // page was opened.
        if (CommonUtil.isCodeInRange11To13(model)) {
            TTLockDoorDirectionActivity.startActivity(this, lockData, false)
        }
        finish()
    }

    /**
     * This runs only after the user declines to retry binding. Each failed reset asks again. The
     * activity finishes either way and never sets RESULT_OK.
     */
    suspend fun resetDoorLock(lockData: String, address: String) {
        while (true) {
            try {
                TTLockUtil.retryStrategy {
                    TTLockUtil.resetLock(lockData, address)
                }
                break
            } catch (e: Throwable) {
                ExceptionUtil.handleError(e)
                if (!showConfirm(ResUtils.getString(R.string.reset_tt_lock_failed))) {
                    break
                }
            }
        }
        finish()
    }

    /**
     * Suspends until the user picks an option. The positive button resumes with true. Any other
     * button, or the second callback, resumes with false.
     */
    suspend fun showConfirm(content: String): Boolean {
        return suspendCancellableCoroutine { continuation ->
            DialogUtils.showCustomButtonsWithCancel(this, content, ResUtils.getString(R.string.retry), ResUtils.getString(R.string.cancel), { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    continuation.resume(true) { }
                } else {
                    continuation.resume(false) { }
                }
            }, {
                continuation.resume(false) { }
            })
        }
    }
}
