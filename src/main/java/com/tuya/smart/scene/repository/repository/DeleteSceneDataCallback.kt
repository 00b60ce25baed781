/*
 * Turns the callback for deleting one scene into a coroutine resumption: success yields true, and
 * an error is thrown at the suspension point.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 删除场景结果回调
 *
 * @param continuation 协程 [Continuation]
 */
private class DeleteSceneDataCallback(private val continuation: Continuation<Boolean>) :
    IResultCallback<Boolean> {
    /**
     * result is not checked, so a reported false still resumes the caller with true.
     */
    override fun onSuccess(result: Boolean) {
        continuation.resume(true)
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }
}
