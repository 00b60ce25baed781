/*
 * Shows and handles the settings screen for a single device, which arrives as a JSON-serialized
 * DeviceBean in the launching intent. init parses that bean, fills the labels, shows or hides
 * sections based on the device's share, ZigBee and infrared flags, and looks up a lock linked to
 * the device. One click handler routes each action: rename, delete, factory reset, firmware check
 * and OTA, sharing, and lock unbinding, with most of them behind a confirmation dialog. Each
 * remote call opens the progress dialog before it starts and closes it in its callbacks. A
 * successful delete or reset posts a delete event and a page-close event, then finishes the
 * screen.
 */
package com.obtefen.geeksmarthome.activity.ir

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import butterknife.BindView
import butterknife.OnClick

import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.base.BaseActivity
import com.obtefen.geeksmarthome.event.TuyaDeleteDeviceEvent
import com.obtefen.geeksmarthome.event.TuyaRenameDeviceEvent
import com.obtefen.geeksmarthome.repository.entity.LockBean
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.LockUtil
import com.tuya.smart.android.device.bean.UpgradeInfoBean
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.sdk.api.IGetOtaInfoCallback
import com.tuya.smart.sdk.api.IOtaListener
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.OTAErrorMessageBean
import com.syteno.stencil.event.type.PageCloseEventModel

import kotlinx.coroutines.launch

import org.hg.library.utils.DialogUtils
import org.hg.library.utils.GSONUtils
import org.hg.library.utils.ResUtils
import org.hg.library.utils.StatusBarUtils
import org.hg.library.utils.T
import org.hg.tuyalibrary.TuyaApi
import org.hg.tuyalibrary.TuyaShareApi

class IRRemoteControllerSettingsActivity : BaseActivity() {

    @BindView(R.id.tv_device_id)
    lateinit var tv_device_id: TextView

    @BindView(R.id.tv_device_name)
    lateinit var tv_device_name: TextView

    @BindView(R.id.container_of_container_share_device)
    lateinit var container_of_container_share_device: View

    @BindView(R.id.container_of_device_settings)
    lateinit var container_of_device_settings: View

    @BindView(R.id.btn_delete)
    lateinit var btn_delete: TextView

    @BindView(R.id.unbindlock_btn)
    lateinit var unbindlockBtn: View

    @BindView(R.id.bell_name)
    lateinit var bellName: TextView

    /**
     * Set in init only when LockUtil finds a lock for this device under "tuyalock". It is cleared
     * after a successful unbind, and the unbind handler does nothing while it is null.
     */
    private var lockBean: LockBean? = null
    @BindView(R.id.tv_product_id)
    lateinit var productIdTextView: TextView

    companion object {
        @JvmStatic
        fun startActivity(context: Context, bean: DeviceBean?) {
            val intent = Intent(context, IRRemoteControllerSettingsActivity::class.java)
            intent.putExtra("bean", GSONUtils.toJson(bean))
            context.startActivity(intent)
        }
    }

    /**
     * init assigns this from the intent and finishes the screen if it is null. Every later method
     * assumes it is non-null and dereferences it with !!.
     */
    private var deviceBean: DeviceBean? = null

    /**
     * Chooses the API by isShare: a shared device only drops the received share, while an owned
     * device is removed through TuyaApi.removeDevice. Both paths use the same callback, so success
     * and failure behave the same either way.
     */
    private fun deleteDevice() {
        showProgressDialog()
        val callback = object : IResultCallback {
            override fun onError(code: String, error: String) {
                dismissProgressDialog()
                T.showLong(error + "(" + code + ")")
            }

            override fun onSuccess() {
                // The events are posted before finish() so their listeners receive this devId
                // while the screen is still closing. The page-close event goes on TuyaSdk's event
                // bus, not through the post() used for the delete event.
                TuyaDeleteDeviceEvent(deviceBean!!.devId).post()
                TuyaSdk.getEventBus().post(PageCloseEventModel())
                dismissProgressDialog()
                finish()
            }
        }
        if (deviceBean!!.isShare) {
            TuyaShareApi.removeReceivedShare(deviceBean!!.devId, callback)
        } else {
            TuyaApi.removeDevice(deviceBean!!.devId, callback)
        }
    }

    // These products are removed through a factory reset instead of a plain removal
    private val isSpecialProduct: Boolean
        get() {
            val productId = deviceBean?.productId
            // A null productId compares false here, so such devices take the plain deleteDevice
            // path.
            return productId == "j90btfwl" || productId == "jy0o3mwz"
        }

    /**
     * notify only controls the toasts; the delete path passes false so that no reset-specific
     * message appears. On success the screen still posts the same delete and page-close events and
     * finishes, exactly as a deletion does. On error it only closes the progress dialog and stays
     * open.
     */
    private fun restoreFactory(notify: Boolean = true) {
        showProgressDialog()
        TuyaApi.resetFactory(
            deviceBean!!.devId,
            object : IResultCallback {
                override fun onError(code: String, error: String) {
                    dismissProgressDialog()
                    if (notify) {
                        T.showLong(R.string.camera_restore_factory_failed)
                    }
                }

                override fun onSuccess() {
                    dismissProgressDialog()
                    if (notify) {
                        T.showLong(R.string.restore_factory_success)
                    }
                    TuyaDeleteDeviceEvent(deviceBean!!.devId).post()
                    TuyaSdk.getEventBus().post(PageCloseEventModel())
                    finish()
                }
            }
        )
    }

    /**
     * The local bean and the name label change only after the server confirms. A failed rename
     * leaves both as they were and shows the error with its code in brackets.
     */
    private fun renameDevice(newName: String) {
        showProgressDialog()
        TuyaApi.renameDevice(deviceBean!!.devId, newName, object : IResultCallback {
            override fun onError(code: String, error: String) {
                dismissProgressDialog()
                T.showLong(error + "(" + code + ")")
            }

            override fun onSuccess() {
                dismissProgressDialog()
                // The rename event is posted before the local bean is updated, and it carries
                // newName directly rather than reading it from the bean.
                TuyaRenameDeviceEvent(deviceBean!!.devId, newName).post()
                deviceBean!!.name = newName
                tv_device_name.text = deviceBean!!.name
            }
        })
    }

    override fun init() {
        StatusBarUtils.setupStatusBar(this)
        setTitle(R.string.settings)
        // The null check guards against a parse that yields null. When init finishes early here,
        // none of the labels below are filled.
        deviceBean = GSONUtils.fromJson(getIntentString("bean", "{}"), DeviceBean::class.java)
        if (deviceBean == null) {
            finish()
            return
        }
        productIdTextView.text = deviceBean?.productId
        tv_device_id.text = deviceBean!!.devId
        tv_device_name.text = deviceBean!!.name
        // Shared devices hide the whole device-settings section, and the delete button is
        // relabelled as deleting the share.
        container_of_device_settings.visibility =
            if (deviceBean!!.isShare) View.GONE else View.VISIBLE
        // The share option is hidden if any of the four ZigBee or infrared flags is set. For
        // example, an infrared sub-device gets no share entry even when it is owned.
        container_of_container_share_device.visibility =
            if (deviceBean!!.isZigBeeWifi || deviceBean!!.isZigBeeSubDev || deviceBean!!.isInfraredWifi || deviceBean!!.isInfraredSubDev) {
                View.GONE
            } else {
                View.VISIBLE
            }
        btn_delete.setText(
            if (deviceBean!!.isShare) R.string.delete_sharing else R.string.delete
        )

        // The unbind button becomes visible only when a lock is found. The bell name is filled
        // only if the lock's tuyaDid resolves to a known device; otherwise the label keeps its
        // layout text.
        val curLockBean = LockUtil.findLock("tuyalock", deviceBean!!.devId)
        if (curLockBean != null) {
            lockBean = curLockBean
            unbindlockBtn.visibility = View.VISIBLE
            val bellBean = LockUtil.findTuyaDevice(curLockBean.tuyaDid)
            if (bellBean != null) {
                bellName.text = bellBean.name
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ir_remote_controller_settings
    }

    /**
     * One handler serves all six clickable views and dispatches on view.id.
     */
    @OnClick(R.id.btn_delete, R.id.container_device_name, R.id.container_check_firmware_upgrade, R.id.container_reset_device, R.id.container_share_device, R.id.unbindlock_btn)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_delete -> DialogUtils.showOkCancel(
                self,
                ResUtils.getString(R.string.confirm_delete_notice),
                DialogInterface.OnClickListener { dialog, which ->
                    if (which != DialogInterface.BUTTON_POSITIVE) {
                        return@OnClickListener
                    }
                    // Listed products are deleted through a silent factory reset; all others go
                    // through deleteDevice.
                    if (isSpecialProduct) {
                        restoreFactory(false)
                    } else {
                        deleteDevice()
                    }
                }
            )
            R.id.container_check_firmware_upgrade -> {
                showProgressDialog()
                // The progress dialog opened here is closed in both onSuccess and onFailure,
                // before any result dialog is shown.
                TuyaApi.getOtaInfo(
                    deviceBean!!.devId,
                    object : IGetOtaInfoCallback {
                        override fun onSuccess(upgradeInfoBeans: List<UpgradeInfoBean>) {
                            dismissProgressDialog()
                            // Stops at the first upgradable entry, otherwise ends on the last one
                            var upgradeInfoBean: UpgradeInfoBean? = null
                            // Worked cases: statuses [0, 1, 2] stop on the second entry with
                            // status 1. Statuses [0, 2] end on the last entry with status 2 and
                            // show the firmware_upgrading toast. An empty list leaves the variable
                            // null.
                            for (info in upgradeInfoBeans) {
                                upgradeInfoBean = info
                                if (info.upgradeStatus == 1) {
                                    break
                                }
                            }
                            // A null result shows the unknown dialog. A status other than 0, 1 or
                            // 2 shows nothing once the progress dialog has closed.
                            if (upgradeInfoBean == null) {
                                DialogUtils.showOkCancel(self, ResUtils.getString(R.string.unknown), null)
                            } else if (upgradeInfoBean.upgradeStatus == 0) {
                                // The no-upgrade message is formatted with the current version
                                // only, while the upgrade message below takes both the current and
                                // the target version.
                                val message = ResUtils.getString(R.string.current_version_no_upgrade)
                                DialogUtils.showOkCancel(
                                    self,
                                    String.format(message, upgradeInfoBean.currentVersion),
                                    null
                                )
                            } else if (upgradeInfoBean.upgradeStatus == 1) {
                                val message = ResUtils.getString(R.string.current_version_has_upgrade)
                                DialogUtils.showCustomButtons(
                                    self,
                                    String.format(
                                        message,
                                        upgradeInfoBean.currentVersion,
                                        upgradeInfoBean.version
                                    ),
                                    ResUtils.getString(R.string.upgrade),
                                    ResUtils.getString(R.string.cancel),
                                    DialogInterface.OnClickListener { dialog, which ->
                                        if (which != DialogInterface.BUTTON_POSITIVE) {
                                            return@OnClickListener
                                        }
                                        // This dialog is opened when the OTA starts, and the
                                        // listener below closes it when the OTA ends.
                                        showProgressDialog()
                                        TuyaApi.startOta(
                                            deviceBean!!.devId,
                                            object : IOtaListener {
                                                // Each terminal callback (success, both failure
                                                // forms and timeout) closes the progress dialog that
                                                // was opened when the upgrade started. onProgress
                                                // leaves it open.
                                                override fun onSuccess(otaType: Int) {
                                                    dismissProgressDialog()
                                                    T.showLong(R.string.upgrade_success)
                                                }

                                                override fun onFailure(
                                                    otaType: Int,
                                                    code: String,
                                                    error: String
                                                ) {
                                                    dismissProgressDialog()
                                                    // The failure toast joins the upgrade_failed text
                                                    // with the error and code, for example ":busy(501)"
                                                    // for error "busy" and code "501".
                                                    T.showConcatenated(
                                                        R.string.upgrade_failed,
                                                        ":$error($code)"
                                                    )
                                                }

                                                override fun onFailureWithText(
                                                    otaType: Int,
                                                    code: String,
                                                    messageBean: OTAErrorMessageBean
                                                ) {
                                                    dismissProgressDialog()
                                                    T.showConcatenated(
                                                        R.string.upgrade_failed,
                                                        ":${messageBean.text}($code)"
                                                    )
                                                }

                                                override fun onTimeout(otaType: Int) {
                                                    dismissProgressDialog()
                                                    T.showConcatenated(
                                                        R.string.upgrade_failed,
                                                        ":",
                                                        ResUtils.getString(R.string.time_out)
                                                    )
                                                }

                                                // Each progress update shows a new toast. For
                                                // example, progress 40 is formatted as "40%" into
                                                // the upgrade_progress text.
                                                override fun onProgress(otaType: Int, progress: Int) {
                                                    val message =
                                                        ResUtils.getString(R.string.upgrade_progress)
                                                    T.showLong(
                                                        String.format(
                                                            message,
                                                            "$progress%"
                                                        )
                                                    )
                                                }

                                                // Status changes are ignored; the user sees only
                                                // progress toasts and the final result.
                                                override fun onStatusChanged(
                                                    otaStatus: Int,
                                                    otaType: Int
                                                ) {
                                                }
                                            }
                                        )
                                    }
                                )
                            } else if (upgradeInfoBean.upgradeStatus == 2) {
                                T.showLong(R.string.firmware_upgrading)
                            }
                        }

                        override fun onFailure(code: String, error: String) {
                            dismissProgressDialog()
                            T.showLong(error + "(" + code + ")")
                        }
                    }
                )
            }
            // The input dialog starts with the current name, and the entered text is passed
            // unchanged to renameDevice.
            R.id.container_device_name -> DialogUtils.showInputDialog(
                self,
                ResUtils.getString(R.string.door_lock_device_name),
                deviceBean!!.name,
                12
            ) { input: CharSequence -> renameDevice(input.toString()) }
            // Unlike the delete path, this reset passes the default notify=true, so the user sees
            // a success or failure toast.
            R.id.container_reset_device -> DialogUtils.showOkCancel(
                self,
                ResUtils.getString(R.string.hint_confirm_restore_factory_settings),
                DialogInterface.OnClickListener { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        restoreFactory()
                    }
                }
            )
            // The sharing screen receives only the device id, not the full bean.
            R.id.container_share_device -> TuyaDeviceSharingActivity.startActivity(
                self,
                deviceBean!!.devId
            )
            R.id.unbindlock_btn -> {
                DialogUtils.showOkCancel(this, ResUtils.getString(R.string.unbind_lock_tip)) { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // lockBean is copied into a local value so that the null check still holds
                        // inside the coroutine, even if the field changes meanwhile.
                        val bean = lockBean
                        if (bean != null) {
                            // The coroutine runs in lifecycleScope, so it is cancelled when the
                            // activity is destroyed. Any exception thrown by unbindLock goes to
                            // the handler from ExceptionUtil.
                            lifecycleScope.launch(ExceptionUtil.createHandler()) {
                                try {
                                    showProgressDialog()
                                    LockUtil.unbindLock(bean.tuyaDid)
                                    // The field is cleared and the button hidden only after
                                    // unbindLock returns normally. If it throws, both stay as they
                                    // were.
                                    lockBean = null
                                    unbindlockBtn.visibility = View.GONE
                                } finally {
                                    dismissProgressDialog()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
