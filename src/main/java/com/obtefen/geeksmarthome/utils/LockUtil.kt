/*
 * Keeps a cached list of locks bound to Tuya devices, seeded from storage and refreshed in the
 * background by fetchLockList, which also marks the list as loaded. Binding and unbinding call the
 * lock service, change the cached list at once, then refetch. getCanBindLocks builds candidates
 * from three app-wide sources: owned TT locks, shared TT locks and Tuya devices with listed
 * product ids. openLockForDevice finds the binding for a device and opens the matching controller
 * or panel, or the bind page; a bound lock that can no longer be found is unbound and rebound once
 * its data source is ready.
 */
package com.obtefen.geeksmarthome.utils

import android.app.Activity
import android.content.Context
import com.obdevel.storage.Storage
import com.obtefen.geeksmarthome.activity.doorlock.BindDoorLockActivity
import com.obtefen.geeksmarthome.activity.ttlock.TTLockControllerActivity
import com.obtefen.geeksmarthome.app.MainProcessApp
import com.obtefen.geeksmarthome.repository.entity.LockBean
import com.tuya.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.hg.tuyalibrary.TuYaPanelApi
import unnamed.Network

/**
 * 门锁相关工具类
 */
object LockUtil {

    /**
     * Product ids whose Tuya devices are offered as "tuyalock" candidates.
     */
    private val tuyaLockProductIds = listOf(
        "fe7kjmbe",
        "bse2wuq1",
    )

    /**
     * Set only when a fetchLockList coroutine completes; openLock needs it before unbinding a lock
     * it can't find.
     */
    private var lockListLoaded = false

    /**
     * Loaded from the same storage key that fetchLockList writes, so lookups work before the first
     * fetch.
     */
    val boundLocks: MutableList<LockBean> = mutableListOf<LockBean>().apply {
        Storage.getObject<List<LockBean>>("clientBindLockList")?.let {
            addAll(it)
        }
    }

    /**
     * 获取门锁列表
     */
    @JvmStatic
    fun fetchLockList() {
        // Returns before the refresh is done; exceptions go to the handler from ExceptionUtil.
        GlobalScope.launch(ExceptionUtil.createHandler()) {
            // On a null response the old entries are kept rather than cleared.
            Network.lockService.getLockList()?.let {
                boundLocks.clear()
                boundLocks.addAll(it)
            }
            // Saves whatever the list holds, so a null response stores the cached entries again.
            Storage.put("clientBindLockList", boundLocks)
            lockListLoaded = true
        }
    }

    /**
     * 绑定门锁
     */
    suspend fun bindLock(lockBean: LockBean) {
        // If this request throws, the lock is not added locally.
        Network.lockService.bindLock(lockBean)
        // Added now so lookups see the lock before the refetch replaces the list.
        boundLocks.add(lockBean)
        // 重新获取门锁列表
        fetchLockList()
    }

    fun findTuyaDevice(devId: String): DeviceBean? =
        MainProcessApp.tuyaDeviceList.find { it.devId == devId }

    fun findLockByDevId(devId: String): LockBean? =
        boundLocks.find { it.tuyaDid == devId }

    fun findLock(lockType: String, lockId: String): LockBean? =
        boundLocks.find { it.lockType == lockType && it.lockId == lockId }

    /**
     * Returns an empty list when devId is not a known Tuya device; every candidate has id 0 and
     * carries devId and that device's productId.
     */
    fun getCanBindLocks(devId: String): List<CanBindLockBean> {
        val canBindLockBeans = mutableListOf<CanBindLockBean>()
        findTuyaDevice(devId)?.run {
            // 设备列表中的TT门锁
            MainProcessApp.deviceList.forEach {
                // Owned TT locks are keyed by clientEquipmentId as a string, e.g. 123 gives "123",
                // which must equal a bound lockId to be skipped.
                it.equipmentList.forEach { ttLock ->
                    if (ttLock.isTTDoorLock()) {
                        // 只添加没有绑定的
                        if (boundLocks.none { boundLock ->
                                boundLock.lockType == "ttlock"
                                        && boundLock.lockId == ttLock.clientEquipmentId.toString()
                            }) {
                            canBindLockBeans.add(
                                CanBindLockBean(
                                    LockBean(
                                        0,
                                        tuyaDid = devId,
                                        tuyaPid = productId,
                                        lockId = ttLock.clientEquipmentId.toString(),
                                        lockType = "ttlock",
                                    ),
                                    ttLock.equipmentNote,
                                    ttLock.iconUrl,
                                )
                            )
                        }
                    }
                }
            }
            // 门锁授权列表中的锁
            MainProcessApp.doorLockAuthList.forEach {
                if (it.isTTDoorLock()) {
                    // Shared locks are keyed by clientEquipmentAccountId under type
                    // "ttlock_share".
                    if (boundLocks.none { boundLock ->
                            boundLock.lockType == "ttlock_share"
                                    && boundLock.lockId == it.clientEquipmentAccountId.toString()
                        }) {
                        canBindLockBeans.add(
                            CanBindLockBean(
                                LockBean(
                                    0,
                                    tuyaDid = devId,
                                    tuyaPid = productId,
                                    lockId = it.clientEquipmentAccountId.toString(),
                                    lockType = "ttlock_share",
                                ),
                                it.equipmentNote,
                                it.equipmentModelIconUrl,
                            )
                        )
                    }
                }
            }
            // 涂鸦门锁设备列表的锁
            MainProcessApp.tuyaDeviceList.forEach {
                // This branch does not check boundLocks and lists every matching Tuya device.
                if (tuyaLockProductIds.contains(it.productId)) {
                    canBindLockBeans.add(
                        CanBindLockBean(
                            LockBean(
                                0,
                                tuyaDid = devId,
                                tuyaPid = productId,
                                lockId = it.devId,
                                lockType = "tuyalock",
                            ),
                            it.name,
                            it.iconUrl,
                        )
                    )
                }
            }
        }
        return canBindLockBeans
    }

    /**
     * 打开绑定门锁页面
     */
    private fun openBindDoorLock(context: Context, devId: String) {
        BindDoorLockActivity.start(context, devId)
    }

    /**
     * Each branch that finds its lock returns whether or not the permission check passes, so only
     * a missing lock or an unknown type reaches the unbind step.
     */
    private fun openLock(context: Activity, lockBean: LockBean) {
        // 先判断是否存在
        when (lockBean.lockType) {
            "ttlock" -> {
                MainProcessApp.deviceList.flatMap { it.equipmentList }.find {
                    it.isTTDoorLock() && it.clientEquipmentId.toString() == lockBean.lockId
                }?.let {
                    // A failed Bluetooth or location check opens nothing.
                    if (AskForPermission.checkBluetoothAndLocation(context)) {
                        TTLockControllerActivity.start(context, it)
                    }
                    return
                }
            }
            "ttlock_share" -> {
                MainProcessApp.doorLockAuthList.find {
                    it.isTTDoorLock() && it.clientEquipmentAccountId.toString() == lockBean.lockId
                }?.let {
                    if (AskForPermission.checkBluetoothAndLocation(context)) {
                        TTLockControllerActivity.startAuth(context, it)
                    }
                    return
                }
            }
            "tuyalock" -> {
                // Tuya locks open by lockId without any lookup.
                TuYaPanelApi.openPanel(context, lockBean.lockId)
                return
            }
        }
        // 门锁列表已加载且对应类型的数据已就绪
        if (lockListLoaded &&
            ((lockBean.lockType == "tuyalock" && MainProcessApp.deviceSynced)
                    || (lockBean.lockType == "ttlock" && MainProcessApp.sdkReady)
                    || (lockBean.lockType == "ttlock_share" && MainProcessApp.loggedIn))
        ) {
            // 不存在，删除后重新绑定新的锁
            GlobalScope.launch(ExceptionUtil.createHandler()) {
                // Unbinds by tuyaDid, then reopens the bind page for the same device.
                unbindLock(lockBean.tuyaDid)
                openBindDoorLock(context, lockBean.tuyaDid)
            }
        }
    }

    /**
     * Devices with a binding open their lock; others go to the bind page.
     */
    fun openLockForDevice(context: Activity, devId: String) {
        findLockByDevId(devId)?.let {
            openLock(context, it)
        } ?: openBindDoorLock(context, devId)
    }

    /**
     * 可能传tuyaDid或者lockId
     */
    suspend fun unbindLock(devId: String) {
        // devId matched as a tuyaDid removes that device's binding.
        boundLocks.find { it.tuyaDid == devId }?.let {
            Network.lockService.removeLock(devId)
            boundLocks.remove(it)
        }
        // devId matched as a Tuya lock's lockId removes the binding by its tuyaDid, e.g. lock "A"
        // bound to device "B" unbinds "B"; both branches can run.
        boundLocks.find { it.lockType == "tuyalock" && it.lockId == devId }?.let {
            Network.lockService.removeLock(it.tuyaDid)
            boundLocks.remove(it)
        }
        // 重新获取门锁列表
        fetchLockList()
    }

}
