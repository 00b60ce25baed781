/*
 * Resumes a suspended coroutine from the disable-automation callback, with true on success or an
 * Exception carrying only errorMessage on failure.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 禁用自动化（智能）结果回调
 *
 * @param continuation 协程 [Continuation]
 */
private class DisableAutomationCallback(
    private val continuation: Continuation<Boolean>
) : IResultCallback<Boolean> {
    /**
     * Any success becomes true, whatever its result value.
     */
    override fun onSuccess(result: Boolean) {
        continuation.resume(true)
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }
}
