/*
 * Shows and edits the settings of one TTLock door lock passed in as a DeviceBean, hiding rows
 * according to model number and password support. Each device operation runs in lifecycleScope
 * behind a loading dialog. Bluetooth lock calls are wrapped in TTLockUtil.retryStrategy, server
 * calls go through Network.deviceService, and failures go to ExceptionUtil's handler. Several rows
 * just open another TTLock screen with the same bean, and the admin password and auto-lock period
 * labels are updated by events received through EventUtil. Deletion and factory reset share one
 * path: reset the lock, then delete the device on the server, clear local preferences, drop it
 * from the in-memory device list, unbind any linked lock and close.
 */
package com.obtefen.geeksmarthome.activity.ttlock

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.app.MainProcessApp
import com.obtefen.geeksmarthome.bean.DeviceBean
import com.obtefen.geeksmarthome.databinding.ActivityTtDoorLockSettingsBinding
import com.obtefen.geeksmarthome.event.DeleteDeviceEvent
import com.obtefen.geeksmarthome.event.EditDeviceEvent
import com.obtefen.geeksmarthome.event.TTLockAdminPasswordChangedEvent
import com.obtefen.geeksmarthome.event.TTLockAutolockPeriodChangedEvent
import com.obtefen.geeksmarthome.repository.entity.LockBean
import com.obtefen.geeksmarthome.utils.CommonUtil
import com.obtefen.geeksmarthome.utils.DialogUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.LockUtil
import com.obtefen.geeksmarthome.utils.Sp
import com.obtefen.geeksmarthome.utils.TTLockUtil
import com.obtefen.geeksmarthome.viewmodel.HomeViewModel
import com.ttlock.bl.sdk.api.LockDfuClient
import com.ttlock.bl.sdk.callback.DfuCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.hg.library.event.BaseEvent
import org.hg.library.event.EventReceiver
import org.hg.library.event.EventUtil
import org.hg.library.utils.DialogUtils
import org.hg.library.utils.GSONUtils
import org.hg.library.utils.ResUtils
import org.hg.library.utils.StatusBarUtils
import org.hg.library.utils.T
import unnamed.Network
import java.util.Locale

class TTLockSettingActivity : AppCompatActivity(), EventReceiver {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, bean: DeviceBean?) {
            // The bean travels as a Serializable extra under the key "bean", which must match the
            // key read by getSerializableExtra in onCreate.
            val intent = Intent(context, TTLockSettingActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    /**
     * Null until onCreate reads the intent extra. The click handlers use mBean!! because onCreate
     * returns before registering any listener when the bean is missing.
     */
    var mBean: DeviceBean? = null

    /**
     * 绑定的门锁
     */
    var lockBean: LockBean? = null

    lateinit var binding: ActivityTtDoorLockSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTtDoorLockSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setupStatusBar(this)
        // A missing extra or a bean of another type ends the screen below. The event registration
        // just above still runs first, and onDestroy undoes it.
        mBean = intent.getSerializableExtra("bean") as DeviceBean?
        EventUtil.register(this)
        if (mBean == null) {
            finish()
            return
        }
        // Computed once here and used further down to decide whether the remote unlock row stays
        // visible.
        val isSupportedDevice = isSupportedDevice()
        binding.tvDeviceId.text = mBean!!.equipmentDid
        binding.tvDeviceName.text = mBean!!.equipmentNote
        // Model 15 hides passage mode, and so does any model that isNotIgnoredCode rejects.
        // Either condition alone is enough.
        if (mBean!!.equipmentModelNo == 15) {
            binding.dividerDoorLockPassageMode.visibility = View.GONE
            binding.btnChangeDoorLockPassageMode.visibility = View.GONE
        }
        // Devices without a password have no admin passcode to read, change or reset, so all three
        // of those rows are hidden together.
        if (!mBean!!.hasPassword()) {
            binding.containerAdminPwd.visibility = View.GONE
            binding.btnChangePassword.visibility = View.GONE
            binding.btnResetDynamicCode.visibility = View.GONE
        }
        if (!CommonUtil.isNotCode23(mBean!!.equipmentModelNo)) {
            binding.btnChangeDoorD.visibility = View.GONE
        }
        if (!CommonUtil.isNotIgnoredCode(mBean!!.equipmentModelNo)) {
            binding.dividerDoorLockPassageMode.visibility = View.GONE
            binding.btnChangeDoorLockPassageMode.visibility = View.GONE
        }
        if (mBean!!.isTTDoorLock()) {
            // A linked lock is looked up by the "ttlock" type and the device's clientEquipmentId
            // as text. Only when one is found does the unbind button appear and lockBean become
            // non-null, which the unbind and delete paths check later.
            LockUtil.findLock("ttlock", mBean!!.clientEquipmentId.toString())?.let {
                lockBean = it
                binding.unbindlockBtn.visibility = View.VISIBLE
                // The bell name row is filled only when the Tuya device named by the lock's
                // tuyaDid can still be found. Otherwise it keeps its layout default.
                val tuyaDevice = LockUtil.findTuyaDevice(it.tuyaDid)
                if (tuyaDevice != null) {
                    binding.bellName.text = tuyaDevice.name
                }
            }
        }
        // Each listener passes mBean!! at click time, so a handler sees the current bean object,
        // including a note changed by updateDeviceName.
        binding.btnDelete.setOnClickListener(::onDeleteClick)
        binding.containerAdminPwd.setOnClickListener { onAdminPasswordClick(binding, mBean!!, it) }
        binding.containerBattery.setOnClickListener { onBatteryLevelClick(binding, mBean!!, it) }
        binding.containerDeviceName.setOnClickListener { onRenameClick(mBean!!, it) }
        binding.btnChangePassword.setOnClickListener { onChangePasswordClick(mBean!!, it) }
        binding.btnResetDynamicCode.setOnClickListener { onClearPasswordClick(mBean!!, it) }
        binding.btnChangeDoorLockSound.setOnClickListener { onChangeSoundClick(mBean!!, it) }
        if (isSupportedDevice) {
            // A model reported as hidden by HomeViewModel.isModelHidden loses the remote unlock
            // row. The listener is still attached, but the view is gone.
            binding.btnChangeDoorLockRemoteUnlock.visibility = View.GONE
        }
        binding.btnChangeDoorLockRemoteUnlock.setOnClickListener { onRemoteUnlockClick(mBean!!, it) }
        binding.btnChangeDoorLockPassageMode.setOnClickListener { onPassageModeClick(mBean!!, it) }
        binding.btnChangeDoorLockAutolockPeriod.setOnClickListener { onAutolockPeriodClick(mBean!!, it) }
        binding.btnChangeDoorD.setOnClickListener { onDoorDirectionClick(mBean!!, it) }
        binding.containerCheckFirmwareUpgrade.setOnClickListener(::onCheckUpgradeClick)
        binding.unbindlockBtn.setOnClickListener { onUnbindClick(binding, it) }
        binding.containerResetDevice.setOnClickListener(::onRestoreFactoryClick)
        // Ties TTLockUtil's connection handling to this activity's lifecycle, using the
        // application context so the activity is not held as a Context.
        TTLockUtil.bindLifecycle(applicationContext, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventUtil.unregister(this)
    }

    /**
     * Only events posted while the activity is registered (from onCreate until onDestroy) reach
     * here. Any other event type is ignored.
     */
    override fun onEvent(event: BaseEvent) {
        if (event is TTLockAdminPasswordChangedEvent) {
            binding.tvAdminPwd.text = event.password
        } else if (event is TTLockAutolockPeriodChangedEvent) {
            binding.tvDoorLockAutolockPeriod.text = event.period
        }
    }

    /**
     * Builds its query from the bean's type number and model number as strings and returns false
     * when there is no bean. A true result means the model is hidden, and callers use it to remove
     * features.
     */
    fun isSupportedDevice(): Boolean {
        return if (mBean != null) {
            val uuid: String = mBean!!.equipmentTypeNo.toString()
            val pid: String = mBean!!.equipmentModelNo.toString()
            return HomeViewModel.isModelHidden(uuid, pid)
        } else {
            false
        }
    }

    private fun onAdminPasswordClick(
        binding: ActivityTtDoorLockSettingsBinding,
        bean: DeviceBean,
        view: View
    ) {
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            DialogUtil.withLoading(this@TTLockSettingActivity) {
                // retryStrategy repeats the Bluetooth read on failure. If it still throws, the
                // label is not touched and the launch handler deals with the error.
                val passcode = TTLockUtil.retryStrategy {
                    TTLockUtil.getAdminPasscode(bean.equipmentAccount, bean.equipmentDid)
                }
                binding.tvAdminPwd.text = passcode
            }
        }
    }

    private fun onBatteryLevelClick(
        binding: ActivityTtDoorLockSettingsBinding,
        bean: DeviceBean,
        view: View
    ) {
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            DialogUtil.withLoading(this@TTLockSettingActivity) {
                val batteryLevel = TTLockUtil.retryStrategy {
                    TTLockUtil.getBatteryLevel(bean.equipmentAccount, bean.equipmentDid)
                }
                // The level is formatted with the default locale and a percent sign, so a reading
                // of 85 is shown as "85%".
                binding.tvDoorLockBattery.text = String.format(Locale.getDefault(), "%d%%", batteryLevel)
            }
        }
    }

    private fun onRenameClick(bean: DeviceBean, view: View) {
        DialogUtils.showInputDialog(
            this,
            ResUtils.getString(R.string.door_lock_device_name),
            bean.equipmentNote,
            12
        ) { newDeviceName ->
            updateDeviceName(newDeviceName.toString())
        }
    }

    fun updateDeviceName(newDeviceName: String) {
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            DialogUtil.withLoading(this@TTLockSettingActivity) {
                // The server is updated first. The bean, the label and the EditDeviceEvent change
                // only if this call returns without throwing, so a failed rename leaves everything
                // local as it was.
                Network.deviceService.alterEquipmentNote(
                    mBean!!.clientEquipmentId,
                    newDeviceName,
                    mBean!!.equipmentAccount,
                    mBean!!.equipmentPassword,
                )
                mBean!!.equipmentNote = newDeviceName
                binding.tvDeviceName.text = newDeviceName
                EditDeviceEvent(
                    mBean!!.clientEquipmentId,
                    newDeviceName,
                    mBean!!.equipmentAccount,
                    mBean!!.equipmentPassword,
                ).post()
            }
        }
    }

    private fun onChangePasswordClick(bean: DeviceBean, view: View) {
        TTDoorLockChangePasswordActivity.startActivity(this, bean)
    }

    private fun onChangeSoundClick(bean: DeviceBean, view: View) {
        TTDoorLockChangeSoundActivity.startActivity(this, bean)
    }

    private fun onRemoteUnlockClick(bean: DeviceBean, view: View) {
        TTDoorLockRemoteUnlockSwitchActivity.startActivity(this, bean)
    }

    private fun onClearPasswordClick(bean: DeviceBean, view: View) {
        DialogUtils.showOkCancel(
            this,
            ResUtils.getString(R.string.hint_clear_door_password)
        ) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                lifecycleScope.launch(ExceptionUtil.createHandler()) {
                    DialogUtil.withLoading(this@TTLockSettingActivity) {
                        // resetPasscode returns fresh lock data after the passcodes are cleared.
                        // It is uploaded right away so the server's copy matches the lock. If the
                        // upload fails, the lock is already reset but the server still holds the
                        // old data.
                        val newLockData =
                            TTLockUtil.retryStrategy {
                                TTLockUtil.resetPasscode(
                                    bean.equipmentAccount,
                                    bean.equipmentDid
                                )
                            }
                        Network.deviceService.ttlockUpdateLockData(
                            Sp.getUserId(),
                            3,
                            bean.clientEquipmentId,
                            -1,
                            newLockData,
                        )
                    }
                }
            }
        }
    }

    private fun onPassageModeClick(bean: DeviceBean, view: View) {
        TTDoorLockPassageModeActivity.startActivity(this, bean)
    }

    private fun onAutolockPeriodClick(bean: DeviceBean, view: View) {
        TTDoorLockAutolockPeriodActivity.startActivity(this, bean)
    }

    private fun onDoorDirectionClick(bean: DeviceBean, view: View) {
        // Unlike the other rows, this one passes only equipmentAccount and a true flag instead of
        // the whole bean.
        TTLockDoorDirectionActivity.startActivity(this, bean.equipmentAccount, true)
    }

    private fun onCheckUpgradeClick(view: View) {
        checkUpgrade()
    }

    private fun onUnbindClick(binding: ActivityTtDoorLockSettingsBinding, view: View) {
        DialogUtils.showOkCancel(
            this,
            ResUtils.getString(R.string.unbind_lock_tip)
        ) { dialog: DialogInterface, which: Int ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Nothing happens when no lock is linked. The lock is captured here so the
                // coroutine keeps using it even though lockBean is cleared below.
                lockBean?.let { lock ->
                    lifecycleScope.launch(ExceptionUtil.createHandler()) {
                        DialogUtil.withLoading(this@TTLockSettingActivity) {
                            LockUtil.unbindLock(lock.tuyaDid)
                            // Clearing lockBean after a successful unbind stops realDeleteDevice
                            // from trying to unbind the same lock again.
                            lockBean = null
                            binding.unbindlockBtn.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun onRestoreFactoryClick(view: View) {
        DialogUtils.showOkCancel(
            this,
            ResUtils.getString(R.string.hint_confirm_restore_factory_settings)
        ) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // The factory reset path passes false. If resetting the lock fails, only the error
                // handler reports it, and the device is not deleted.
                deleteDevice(false)
            }
        }
    }

    private fun onDeleteClick(view: View) {
        DialogUtils.showOkCancel(
            this,
            ResUtils.getString(R.string.confirm_delete_notice)
        ) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                deleteDevice()
            }
        }
    }

    /**
     * 重置设备
     */
    fun deleteDevice(showFailureDialog: Boolean = true) {
        // Flow: reset the lock over Bluetooth, then delete the device. On failure, when
        // showFailureDialog is true, the user can choose skip to delete the server record anyway,
        // or cancel to keep everything.
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            DialogUtil.withLoading(this@TTLockSettingActivity) {
                try {
                    TTLockUtil.resetLock(mBean!!.equipmentAccount, mBean!!.equipmentDid)
                    // Runs only if resetLock returned normally. realDeleteDevice starts its own
                    // coroutine and loading dialog rather than running inside this one.
                    realDeleteDevice()
                } catch (e: Throwable) {
                    ExceptionUtil.handleError(e)
                    if (showFailureDialog) {
                        DialogUtils.showCustomButtons(this@TTLockSettingActivity,
                            ResUtils.getString(R.string.reset_tt_lock_failed2),
                            ResUtils.getString(R.string.skip), ResUtils.getString(R.string.cancel)){ _, i ->
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                realDeleteDevice()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 真正删除设备
     */
    fun realDeleteDevice() {
        // Order matters: the server delete must succeed before the event is posted, preferences
        // are cleared and the cached lists are edited, so a server error leaves the local state
        // untouched.
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            DialogUtil.withLoading(this@TTLockSettingActivity) {
                Network.deviceService.deleteClientEquipment(Sp.getUserId(), mBean!!.clientEquipmentId)
                DeleteDeviceEvent(mBean!!.clientEquipmentId).post()
                clearLocalSettings()

                // Each group in MainProcessApp.deviceList is searched. find removes only the first
                // matching entry in each group.
                for (deviceList in MainProcessApp.deviceList) {
                    deviceList.equipmentList
                        .find { it.clientEquipmentId == mBean!!.clientEquipmentId }
                        ?.let {
                            deviceList.equipmentList.remove(
                                it
                            )
                        }
                }
                lockBean?.let { lock ->
                    GlobalScope.launch(ExceptionUtil.createHandler()) {
                        LockUtil.unbindLock(lock.tuyaDid)
                    }
                }
                finish()
            }
        }
    }

    fun checkUpgrade() {
        // thirdpartyJson has to hold a "lockId" entry. Gson reads the number as a Double (1001.0),
        // so it is kept as the whole number's text here and turned into an Int when the upgrade starts.
        val map = GSONUtils.fromJsonType(mBean!!.thirdpartyJson,
            Map::class.java) as Map<String, Any>
        // For example, a stored lockId of 1001.0 becomes the text "1001", which is then sent to
        // the upgrade check.
        val thirdPartyId =
            map["lockId"].toString().toDouble().toInt().toString()
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            DialogUtil.withLoading(this@TTLockSettingActivity) {
                // This map shadows the local one from thirdpartyJson. From here on, map means the
                // server's upgrade check response.
                val map = Network.deviceService.ttlockUpgradeCheck(thirdPartyId)

                // 是否需要升级
                val needUpgrade = map["needUpgrade"].toString().toFloat() > 0
                // 升级口令
                val accessToken = map["accessToken"].toString()
                // 当前设备版本信息
                val firmwareRevision = map["firmwareRevision"].toString()

                // needUpgrade compares the value's text parsed as a Float with zero, so "1" or
                // "1.0" counts as an upgrade and "0" or "0.0" does not. A missing key yields
                // "null", which fails to parse and ends in the handler.
                if (needUpgrade) {
                    val newVersion = map["version"].toString()
                    val format = String.format(
                        ResUtils.getString(R.string.current_version_has_upgrade),
                        firmwareRevision,
                        newVersion
                    )
                    DialogUtils.showCustomButtons(this@TTLockSettingActivity, format,
                        ResUtils.getString(R.string.upgrade), ResUtils.getString(R.string.cancel)) { _, i ->
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                            // The lockId text is turned back into an Int here. equipmentAccount is
                            // passed as the lockData argument and equipmentDid as lockMac.
                            startUpgrade(
                                "YOUR_TTLOCK_CLIENT_ID",
                                accessToken,
                                thirdPartyId.toInt(),
                                mBean!!.equipmentAccount,
                                mBean!!.equipmentDid
                            )
                        }
                    }
                } else {
                    val format = String.format(
                        ResUtils.getString(R.string.current_version_no_upgrade),
                        firmwareRevision
                    )
                    // With no upgrade available, only the current firmware version is reported. No
                    // action is attached to the buttons.
                    DialogUtils.showOkCancel(this@TTLockSettingActivity, format, null)
                }
            }
        }
    }

    fun startUpgrade(
        clientId: String,
        accessToken: String,
        lockId: Int,
        lockData: String,
        lockMac: String
    ) {
        // This loading dialog is closed only in the success and error callbacks. Abort and status
        // changes leave it open.
        val control = DialogUtil.showLoadingForActivity(this)
        // The firmware update runs in the SDK with the application context, so its callbacks are
        // not tied to this activity's coroutine scope.
        LockDfuClient.getDefault().startDfu(
            applicationContext, clientId, accessToken,
            lockId, lockData, lockMac, object : DfuCallback {
                override fun onDfuSuccess(deviceAddress: String) {
                    control.dismiss()
                    T.showLong(R.string.upgrade_success)
                }

                override fun onError(errorCode: Int, errorContent: String) {
                    control.dismiss()
                    T.showConcatenated(R.string.upgrade_failed, ":" + errorContent)
                }

                override fun onDfuAborted(deviceAddress: String) {
                }

                override fun onProgressChanged(
                    deviceAddress: String, percent: Int,
                    speed: Float, avgSpeed: Float, currentPart: Int, partsTotal: Int
                ) {
                    val s3 = ResUtils.getString(R.string.upgrade_progress)
                    // Each progress callback shows a new toast, with the percent put into the
                    // upgrade_progress text, for example 40 becomes "40%".
                    T.showText(String.format(s3, "$percent%"))
                }

                override fun onStatusChanged(status: Int) {
                }
            })
    }

    /**
     * 清除本地设置
     */
    fun clearLocalSettings() {
        // Sets to null the four per-device values kept under this clientEquipmentId (remote unlock
        // switch, operation log list, passage mode, sound switch). It is called only after the
        // server delete has succeeded.
        val clientEquipmentId = mBean!!.clientEquipmentId
        Sp.setTTLockRemoteUnlockSwitch(clientEquipmentId, null)
        Sp.setTTLockOperationLogList(clientEquipmentId, null)
        Sp.setTTLockPassageMode(clientEquipmentId, null)
        Sp.setTTLockSoundSwitch(clientEquipmentId, null)
    }

}
