/*
 * Bridges a scene-sort callback to a coroutine, resuming it with true on success and making it
 * throw on error.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 场景排序结果回调
 *
 * @param continuation 协程 [Continuation]
 */
private class SortSceneListDataCallback(
    private val continuation: Continuation<Boolean>
) : IResultCallback<Boolean> {
    /**
     * The Boolean result is not inspected, so success always yields true.
     */
    override fun onSuccess(result: Boolean) {
        continuation.resume(true)
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }
}
