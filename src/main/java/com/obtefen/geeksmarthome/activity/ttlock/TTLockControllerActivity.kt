package com.obtefen.geeksmarthome.activity.ttlock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.doorlock.DoorLockSendKeyRecordListActivity
import com.obtefen.geeksmarthome.activity.doorlock.DoorLockSendPasswordRecordActivity
import com.obtefen.geeksmarthome.activity.doorlock.DoorLockUnlockRecordListActivity
import com.obtefen.geeksmarthome.bean.DeviceAuthBean
import com.obtefen.geeksmarthome.bean.DeviceBean
import com.obtefen.geeksmarthome.databinding.ActivityTtDoorLockControllerBinding
import com.obtefen.geeksmarthome.databinding.ItemDoorLockBottomMenuBinding
import com.obtefen.geeksmarthome.event.DeleteDeviceEvent
import com.obtefen.geeksmarthome.event.EditDeviceEvent
import com.obtefen.geeksmarthome.utils.DialogUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.Sp
import com.obtefen.geeksmarthome.utils.TTLockError
import com.obtefen.geeksmarthome.utils.TTLockUtil
import com.ttlock.bl.sdk.entity.LockError
import kotlinx.coroutines.launch
import org.hg.library.event.BaseEvent
import org.hg.library.event.EventReceiver
import org.hg.library.event.EventUtil
import org.hg.library.utils.StatusBarUtils
import org.hg.library.utils.T
import unnamed.Network

/**
 * Unlock screen of a TT lock, either one of mine ([start]) or one shared with me ([startAuth]).
 * The unlock button unlocks (a long press locks) over Bluetooth with the lock data the server keeps for the lock
 * (equipmentAccount) and its MAC (equipmentDid), then records it on the server; out of reach, a lock with
 * remote unlocking on goes through its gateway (the server). Below it a
 * grid opens the lock's sub-screens: for my own lock the e-keys, passcodes, unlock records,
 * fingerprints and IC cards (where the model has them) and the settings; for a shared lock the
 * unlock records and the share settings.
 */
class TTLockControllerActivity : AppCompatActivity(), EventReceiver {

    companion object {
        private const val EXTRA_BEAN = "bean"
        private const val EXTRA_AUTH_BEAN = "authBean"

        /** ControlAction.UNLOCK of the TTLock SDK. */
        private const val CONTROL_ACTION_UNLOCK = 3

        /** operationType of /app/home/addClientEquipmentAccountOperation for an unlock. */
        private const val OPERATION_UNLOCK = 1

        /** ControlAction.LOCK of the TTLock SDK. */
        private const val CONTROL_ACTION_LOCK = 6

        /** operationType of /app/home/addClientEquipmentAccountOperation for a lock. */
        private const val OPERATION_LOCK = 2

        /** How long the button shows the open lock after an unlock. */
        private const val UNLOCKED_ICON_MILLIS = 5000L

        /** Opens the controller for a lock of mine. */
        @JvmStatic
        fun start(context: Context, bean: DeviceBean) {
            val intent = Intent(context, TTLockControllerActivity::class.java)
            intent.putExtra(EXTRA_BEAN, bean)
            context.startActivity(intent)
        }

        /** Opens the controller for a lock shared with me (an e-key). */
        @JvmStatic
        fun startAuth(context: Context, bean: DeviceAuthBean) {
            val intent = Intent(context, TTLockControllerActivity::class.java)
            intent.putExtra(EXTRA_AUTH_BEAN, bean)
            context.startActivity(intent)
        }
    }

    /** One grid entry: its icon, its title and what a tap opens. */
    class MenuItem(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int, val open: () -> Unit)

    class MenuViewHolder(val binding: ItemDoorLockBottomMenuBinding) :
        RecyclerView.ViewHolder(binding.root)

    class MenuAdapter(private val items: List<MenuItem>) : RecyclerView.Adapter<MenuViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
            return MenuViewHolder(
                ItemDoorLockBottomMenuBinding.inflate(
                    android.view.LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
            val item = items[position]
            holder.binding.ivIcon.setImageResource(item.iconRes)
            holder.binding.tvText.setText(item.titleRes)
            holder.binding.containerOfItem.setOnClickListener { item.open() }
        }

        override fun getItemCount(): Int = items.size
    }

    lateinit var binding: ActivityTtDoorLockControllerBinding

    /** Set for a lock of mine. */
    private var device: DeviceBean? = null

    /** Set for a lock shared with me. */
    private var authDevice: DeviceAuthBean? = null

    /** True while an unlock is under way, so a second tap does nothing. */
    private var unlocking = false

    private val showLockedIcon = Runnable {
        binding.btnUnlock.setImageResource(R.mipmap.ic_door_lock_locked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTtDoorLockControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setupStatusBar(this)
        device = intent.getSerializableExtra(EXTRA_BEAN) as DeviceBean?
        authDevice = intent.getSerializableExtra(EXTRA_AUTH_BEAN) as DeviceAuthBean?
        if (device == null && authDevice == null) {
            finish()
            return
        }
        EventUtil.register(this)
        TTLockUtil.bindLifecycle(applicationContext, this)
        binding.btnUnlock.setImageResource(R.mipmap.ic_door_lock_locked)
        binding.appBar.binding.title.text = device?.equipmentNote ?: authDevice!!.equipmentNote
        binding.appBar.binding.left.setOnClickListener { finish() }
        binding.tvLockOptTips.setText(R.string.tt_lock_opt_tips)
        binding.btnUnlock.setOnClickListener { unlock(CONTROL_ACTION_UNLOCK) }
        binding.btnUnlock.setOnLongClickListener { unlock(CONTROL_ACTION_LOCK); true }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = MenuAdapter(menuItems())
    }

    private fun menuItems(): List<MenuItem> {
        val items = mutableListOf<MenuItem>()
        val own = device
        if (own != null) {
            items.add(MenuItem(R.mipmap.ic_door_lock_user_manager, R.string.title_door_lock_send_key_record_list) {
                DoorLockSendKeyRecordListActivity.startActivity(this, own)
            })
            if (own.hasPassword()) {
                items.add(MenuItem(R.mipmap.ic_send_password_record_list, R.string.door_lock_send_password_record) {
                    DoorLockSendPasswordRecordActivity.startActivity(this, own)
                })
            }
            items.add(MenuItem(R.mipmap.ic_door_lock_unlock_record, R.string.door_lock_unlock_record) {
                DoorLockUnlockRecordListActivity.startActivity(this, own)
            })
            if (own.hasFingerprint()) {
                items.add(MenuItem(R.mipmap.ic_fingerprint_management, R.string.door_lock_fingerprint_management) {
                    TTLockFingerprintManagementActivity.start(this, own)
                })
            }
            if (DeviceBean.hasICCard(own.equipmentModelNo)) {
                items.add(MenuItem(R.mipmap.ic_fingerprint_management, R.string.door_lock_ic_card_management) {
                    TTDoorLockICCardManagementActivity.startActivity(this, own)
                })
            }
            items.add(MenuItem(R.mipmap.ic_settings_right, R.string.title_door_lock_settings) {
                TTLockSettingActivity.startActivity(this, own)
            })
        } else {
            val shared = authDevice!!
            items.add(MenuItem(R.mipmap.ic_door_lock_unlock_record, R.string.door_lock_unlock_record) {
                DoorLockUnlockRecordListActivity.startActivity(this, shared)
            })
            items.add(MenuItem(R.mipmap.ic_settings_right, R.string.title_door_lock_settings) {
                TTLockShareSettingActivity.startActivity(this, shared)
            })
        }
        return items
    }

    /** Unlocks or locks ([CONTROL_ACTION_UNLOCK] or [CONTROL_ACTION_LOCK]) over Bluetooth and records it. */
    private fun unlock(action: Int) {
        if (unlocking) return
        val own = device
        val shared = authDevice
        if (shared != null && shared.isExpired()) {
            T.showLong(R.string.key_expired)
            return
        }
        val lockData = own?.equipmentAccount ?: shared!!.equipmentAccount
        val lockMac = own?.equipmentDid ?: shared!!.equipmentDid
        unlocking = true
        lifecycleScope.launch(ExceptionUtil.createHandler(onBeforeHandle = { unlocking = false })) {
            val loading = DialogUtil.showLoadingForActivity(this@TTLockControllerActivity)
            // Out of Bluetooth reach, a lock with remote unlocking on is opened or locked through its gateway.
            val remote = if (own != null) Sp.getTTLockRemoteUnlockSwitch(own.clientEquipmentId) == "true"
                else shared!!.isRemoted()
            var viaGateway = false
            try {
                TTLockUtil.retryStrategy {
                    TTLockUtil.controlLock(action, lockData, lockMac)
                }
            } catch (e: TTLockError) {
                if (!remote || e.lockError.errorCode != LockError.LOCK_CONNECT_FAIL.errorCode) throw e
                val ownId = own?.clientEquipmentId ?: -1
                val sharedId = shared?.clientEquipmentAccountId ?: -1
                if (action == CONTROL_ACTION_LOCK) Network.deviceService.ttlockGatewayLock(Sp.getUserId(), ownId, sharedId)
                    else Network.deviceService.ttlockGatewayUnlock(Sp.getUserId(), ownId, sharedId)
                viaGateway = true
            } finally {
                loading.dismiss()
                unlocking = false
            }
            binding.btnUnlock.removeCallbacks(showLockedIcon)
            if (action == CONTROL_ACTION_LOCK) {
                T.showLong(R.string.lock_success)
                showLockedIcon.run()
            } else {
                T.showLong(R.string.unlock_success)
                binding.btnUnlock.setImageResource(R.mipmap.ic_door_lock_unlocked)
                binding.btnUnlock.postDelayed(showLockedIcon, UNLOCKED_ICON_MILLIS)
            }
            // the gateway's unlock is the server's own
            if (!viaGateway) recordUnlock(own, shared, if (action == CONTROL_ACTION_LOCK) OPERATION_LOCK else OPERATION_UNLOCK)
        }
    }

    /**
     * Records the unlock on the server. The lock is already open, so a failure here is only logged
     * by the handler and not shown.
     */
    private fun recordUnlock(own: DeviceBean?, shared: DeviceAuthBean?, operationType: Int) {
        lifecycleScope.launch(ExceptionUtil.createHandler(silent = true)) {
            Network.deviceService.addClientEquipmentAccountOperation(
                Sp.getUserId(),
                own?.clientEquipmentId ?: -1,
                shared?.clientEquipmentAccountId ?: -1,
                operationType,
                1,
            )
        }
    }

    /**
     * A lock of mine that was deleted closes this screen; a rename or new lock data is copied over
     * so later unlocks use it.
     */
    override fun onEvent(event: BaseEvent) {
        val own = device ?: return
        if (event is DeleteDeviceEvent && event.deviceId == own.clientEquipmentId) {
            finish()
        } else if (event is EditDeviceEvent && event.deviceId == own.clientEquipmentId) {
            own.equipmentNote = event.note
            own.equipmentAccount = event.account
            own.equipmentPassword = event.password
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::binding.isInitialized) {
            binding.btnUnlock.removeCallbacks(showLockedIcon)
        }
        EventUtil.unregister(this)
    }
}
