/*
 * Resumes a suspended coroutine from the enable-automation callback, with true on success or a
 * thrown Exception on error.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 启用自动化（智能）结果回调
 *
 * @param continuation 协程 [Continuation]
 */
private class EnableAutomationCallback(private val continuation: Continuation<Boolean>) :
    IResultCallback<Boolean> {
    override fun onSuccess(result: Boolean) {
        continuation.resume(true)
    }

    /**
     * errorCode is dropped here: the thrown Exception holds only errorMessage, which may be null.
     */
    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }
}
