/*
 * Pushes scene linkage data to gateways and waits, using timers, for gateway or device callbacks,
 * then sorts scene actions into shared success and failure lists. sendGidSid groups actions by
 * gateway and node id and sends an add or clear request to each gateway. It then suspends in
 * monitorGWListener until each gateway has answered for the protocol or the timeout passes, and
 * reads gidSidResult to build the results. monitorDeviceDpListener separately waits until every
 * listed device reports data points, or until 8 s pass. The top-level collections are never
 * cleared here, so entries from earlier calls stay and count in later ones.
 */
package com.tuya.smart.scene.core.domain.device

import android.text.TextUtils
import com.tuya.smart.scene.model.action.SceneAction
import com.tuya.smart.scene.model.constant.SceneValidateResultType
import com.tuya.smart.scene.model.constant.SendGidSidType
import com.tuya.smart.scene.model.device.SceneZigbeeValidateDialogBean
import com.tuya.smart.scene.model.device.StandardSceneInfo
import com.tuya.smart.scene.repository.api.DeviceRepository
import com.tuya.smart.scene.repository.api.ExtRepository
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds two repositories and a dispatcher but has no body; the top-level functions below take
 * their repository as a parameter instead.
 */
class ValidateSceneUseCase(
    private val deviceRepository: DeviceRepository,
    private val extRepository: ExtRepository,
    private val ioDispatcher: CoroutineDispatcher
)

/**
 * 1. 使用可取消的挂起函数监听设备数据点上报；
 * 2. 监听 [entityIds] 是否全部收到数据点上报，全部收到后结束协程；
 * 3. 8 秒后仍未全部收到时超时结束协程。
 *
 * @param entityIds 用于监听是否有数据点上报的 devId 列表
 * @return 结果字符串
 */
internal suspend fun monitorDeviceDpListener(entityIds: List<String>, extRepository: ExtRepository): String {
    /**
     * Both resume paths pass an empty string, so the result only signals that waiting has
     * finished.
     */
    return suspendCancellableCoroutine { cont ->

        val timer = Timer()
        // Fires after 8000 ms; it cancels its own Timer first, so the repeat period never produces
        // a second run.
        val timerTask = object : TimerTask() {
            override fun run() {
                timer.cancel()
                if (cont.isActive) {
                    cont.resume("")
                    cont.cancel()
                    entityIds.forEach { unRegisterDeviceDpListener(it, extRepository) }
                }
            }
        }
        timer.schedule(timerTask, 8000, 8000)
        // Completion compares the shared executeDeviceSuccess size with entityIds.size, and each
        // id is stored at most once. For [A, B], a report from A gives 1 and a report from B gives
        // 2, which resumes. For [A, A], the size stops at 1, so only the timeout ends the wait.
        entityIds.forEach { entityId ->
            extRepository.registerDeviceListener(entityId) { devId, _ ->
                if (TextUtils.equals(entityId, devId) && !executeDeviceSuccess.contains(entityId)) {
                    executeDeviceSuccess.add(entityId)
                }
                if (executeDeviceSuccess.size == entityIds.size) {
                    timer.cancel()
                    if (cont.isActive) {
                        cont.resume("")
                        cont.cancel()
                        entityIds.forEach { unRegisterDeviceDpListener(it, extRepository) }
                    }
                }
            }
        }


        // Cancelling the caller stops the timer and removes every device listener, so no callback
        // runs after the coroutine is gone.
        cont.invokeOnCancellation {
            timer.cancel()
            entityIds.forEach { entityId ->
                unRegisterDeviceDpListener(entityId, extRepository)
            }
        }
    }
}

/**
 * Stores a result code for each node id into gidSidResult from gateway callbacks whose protocol
 * equals actionType.
 */
private suspend fun monitorGWListener(
    actionType: Int,
    gwIdCidsMap: Map<String, List<String>>,
    repository: ExtRepository,
    actionSize: Int
): String {
    return suspendCancellableCoroutine { cont ->

        val timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                timer.cancel()
                if (cont.isActive) {
                    cont.resume("")
                    cont.cancel()
                    unRegisterGWListener(repository)
                }
            }
        }
        // 每个场景action延长两秒，并额外预留8s 的时间
        timer.schedule(timerTask, (actionSize * 2000 + 8000).toLong(), (actionSize * 2000 + 8000).toLong())
        // Counts matching callbacks, not distinct gateways, so two answers from one gateway also
        // count as two.
        var gwMount = 0
        repository.registerGwMqttListener { protocol: Int?, cid: String?, success: List<String?>?, values: List<Int>? ->
            if (protocol != null) {
                if (actionType == protocol) {
                    if (values != null) {
                        // If the counts differ, only node ids listed in success are marked
                        // successful. If they match, codes are assigned by position: cids [c1, c2]
                        // with values [0, 5] give c1→0 and c2→5.
                        if (values.size != gwIdCidsMap[cid]?.size) {
                            gwIdCidsMap[cid]?.forEach {
                                if (success != null) {
                                    if (success.contains(it)) {
                                        gidSidResult[it] = SceneValidateResultType.VALIDATE_RESULT_SUCCESS.type
                                    }
                                }
                            }
                        } else {
                            gwIdCidsMap[cid]?.forEachIndexed { index, s ->
                                gidSidResult[s] = values[index]
                            }
                        }
                    } else {
                        gwIdCidsMap[cid]?.forEach {
                            if (success != null) {
                                if (success.contains(it)) {
                                    gidSidResult[it] = SceneValidateResultType.VALIDATE_RESULT_SUCCESS.type
                                }
                            }
                        }
                    }
                }
            }

            // Only callbacks for the requested protocol count, so this resumes
            // after as many matching callbacks as there are gateways.
            if (protocol == actionType) gwMount++
            if (gwMount == gwIdCidsMap.keys.size) {
                timer.cancel()
                if (cont.isActive) {
                    cont.resume("")
                    cont.cancel()
                    unRegisterGWListener(repository)
                }
            }
        }

        cont.invokeOnCancellation {
            timer.cancel()
            unRegisterGWListener(repository)
        }
    }
}

/**
 * 数据透传
 * @param actionType 添加或删除联动
 * @param sceneActions 当前需要多透传的action
 */
internal suspend fun sendGidSid(actionType: Int, sceneActions: List<SceneAction>, extRepository: ExtRepository) {

    // gidSidMap keeps the first action's StandardSceneInfo per gateway, gwIdCidsMap keeps distinct
    // node ids per gateway, and cidActionMap keeps the actions per node id.
    val gidSidMap = mutableMapOf<String, StandardSceneInfo>()
    val gwIdCidsMap = mutableMapOf<String, MutableList<String>>()
    val cidActionMap = mutableMapOf<String, MutableList<SceneAction>>()
    for (item in sceneActions) {
        // An action whose device has no gateway or node id is skipped and ends up in neither
        // result list.
        val gwId = extRepository.getDeviceCommunication(item.entityId) ?: continue
        val cid = extRepository.getDeviceNodeId(item.entityId) ?: continue
        val gwIdSids = gwIdCidsMap[gwId]
        if (gwIdSids == null) {
            gwIdCidsMap[gwId] = mutableListOf(cid)
        } else {
            if (!gwIdSids.contains(cid)) {
                gwIdSids.add(cid)
            }
        }

        if (gidSidMap[gwId] == null) {
            gidSidMap[gwId] = StandardSceneInfo(item.standardSceneInfo)
        }

        val cidActions = cidActionMap[cid]
        if (cidActions == null) {
            cidActionMap[cid] = mutableListOf(item)
        } else if (!cidActions.contains(item)) {
            cidActions.add(item)
        }
    }
    // For an actionType other than add or delete nothing is sent, but the wait below still runs
    // until the timer fires.
    gwIdCidsMap.forEach { (gwId, cids) ->
        gidSidMap[gwId]?.let {
            if (actionType == SendGidSidType.ACTION_TYPE_ADD.type) {
                extRepository.addGidSid(cids, it)
            } else if (actionType == SendGidSidType.ACTION_TYPE_DELETE.type) {
                extRepository.clearGidSid(cids, it)
            }
        }
    }
    // The timeout grows with the total number of actions: with 3 actions the timer fires after
    // 3*2000+8000 = 14000 ms.
    monitorGWListener(actionType, gwIdCidsMap, extRepository, sceneActions.size)
    // Every action on a node receives that node's code. Node ids left over from earlier calls have
    // no entry in cidActionMap and are ignored.
    gidSidResult.forEach { (cid, code) ->
        val allCids = cidActionMap[cid]
        if (allCids != null) {
            if (code == SceneValidateResultType.VALIDATE_RESULT_SUCCESS.type) {
                for (item in allCids) {
                    allSuccessTask.add(
                        SceneZigbeeValidateDialogBean(
                            item,
                            code
                        )
                    )
                }
            } else {
                for (item in allCids) {
                    allFailTask.add(
                        SceneZigbeeValidateDialogBean(
                            item,
                            code
                        )
                    )
                }
            }
        }
    }
    // 返回数据中，缺少部分情况，补充一下失败
    cidActionMap.forEach { (cid, _) ->
        if (!gidSidResult.containsKey(cid)) {
            val allCids = cidActionMap[cid]
            if (allCids != null) {
                for (item in allCids) {
                    // A node that no gateway reported is recorded with the gateway-timeout code.
                    allFailTask.add(SceneZigbeeValidateDialogBean(item, SceneValidateResultType.VALIDATE_RESULT_GWTIMEOUT.type))
                }
            }
        }
    }
}

/**
 * Both lists are appended to by sendGidSid and never emptied in this code.
 */
val allSuccessTask = mutableListOf<SceneZigbeeValidateDialogBean>()
val allFailTask = mutableListOf<SceneZigbeeValidateDialogBean>()
/**
 * Device ids that have reported, compared by size against the current entityIds in
 * monitorDeviceDpListener.
 */
val executeDeviceSuccess = mutableListOf<String>()
/**
 * Maps node id to result code; a later callback for the same node id overwrites the earlier one.
 */
val gidSidResult = mutableMapOf<String, Int>()
private fun unRegisterDeviceDpListener(entityId: String, repository: ExtRepository) {
    repository.unRegisterDevListener(entityId)
}

private fun unRegisterGWListener(repository: ExtRepository) {
    repository.unRegisterGwMqttListener()
}
