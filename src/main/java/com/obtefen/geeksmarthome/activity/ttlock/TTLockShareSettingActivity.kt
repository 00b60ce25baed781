/*
 * Shows the details of a shared door-lock authorization and lets the user unbind the linked lock.
 * BaseActivity supplies the layout through getLayoutId and calls init. init reads the
 * DeviceAuthBean extra put by startActivity, fills the id and note views and, for TT door locks,
 * looks up a stored LockBean. When that lookup finds a lock, lockBean is set and the unbind button
 * is shown. onClick asks for confirmation, unbinds through LockUtil, then clears lockBean and
 * hides the button again.
 */
package com.obtefen.geeksmarthome.activity.ttlock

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
import com.obtefen.geeksmarthome.bean.DeviceAuthBean
import com.obtefen.geeksmarthome.repository.entity.LockBean
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.LockUtil
import kotlinx.coroutines.launch
import org.hg.library.utils.DialogUtils
import org.hg.library.utils.ResUtils

class TTLockShareSettingActivity : BaseActivity() {

    @BindView(R.id.tv_device_id)
    lateinit var tv_device_id: TextView

    @BindView(R.id.tv_device_name)
    lateinit var tv_device_name: TextView

    @BindView(R.id.bell_name)
    lateinit var bellName: TextView

    @BindView(R.id.unbindlock_btn)
    lateinit var unbindlockBtn: View

    private var deviceAuth: DeviceAuthBean? = null

    private var lockBean: LockBean? = null

    companion object {
        @JvmStatic
        fun startActivity(context: Context, bean: DeviceAuthBean) {
            val starter = Intent(context, TTLockShareSettingActivity::class.java)
            starter.putExtra("bean", bean)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tt_door_lock_share_settings
    }

    override fun init() {
        setTitle(R.string.title_door_lock_settings)
        // Without the bean there is nothing to show, so the screen closes before any view is
        // filled.
        deviceAuth = getIntentSerializable("bean") as DeviceAuthBean?
        if (deviceAuth == null) {
            finish()
            return
        }
        tv_device_id.text = deviceAuth!!.equipmentDid
        tv_device_name.text = deviceAuth!!.equipmentNote

        if (deviceAuth!!.isTTDoorLock) {
            // The lookup uses the fixed key "ttlock_share" with the account id as text. With no
            // match, lockBean stays null and the unbind button is not made visible here.
            val lock = LockUtil.findLock(
                "ttlock_share",
                deviceAuth!!.clientEquipmentAccountId.toString()
            )
            lock?.let { lockBean ->
                this.lockBean = lockBean
                unbindlockBtn.visibility = View.VISIBLE
                // The bell name shows the name of the Tuya device found by the lock's tuyaDid. It
                // keeps its layout text when no device is found.
                LockUtil.findTuyaDevice(lockBean.tuyaDid)?.let { deviceBean ->
                    bellName.text = deviceBean.name
                }
            }
        }
    }



    @OnClick(
        R.id.unbindlock_btn,

        )
    fun onClick(v: View) {
        // Taps that isFastClick flags are ignored before any dialog opens.
        if (isFastClick()) {
            return
        }
        val id = v.id
        if (id == R.id.unbindlock_btn) {
            DialogUtils.showOkCancel(
                this,
                ResUtils.getString(R.string.unbind_lock_tip)
            ) { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Copied into a local so the nullable var can be used after the null check
                    // inside the coroutine.
                    val bean = lockBean
                    if (bean != null) {
                        // If unbindLock throws, lockBean and the button stay as they were. The
                        // finally block still closes the progress dialog, and the exception goes
                        // to the handler from ExceptionUtil.createHandler.
                        lifecycleScope.launch(ExceptionUtil.createHandler()) {
                            try {
                                showProgressDialog()
                                LockUtil.unbindLock(bean.tuyaDid)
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
