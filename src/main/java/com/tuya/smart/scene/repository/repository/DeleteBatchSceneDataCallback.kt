/*
 * Bridges a batch scene-delete callback into a suspended coroutine: a reported success resumes it
 * with true, and a reported error makes it throw an Exception.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 批量删除场景结果回调
 *
 * @param continuation 协程 [Continuation]
 */
private class DeleteBatchSceneDataCallback(
    private val continuation: Continuation<Boolean>
) : IResultCallback<Boolean?> {
    /**
     * The nullable result is ignored, so the caller gets true even when result is null or false.
     */
    override fun onSuccess(result: Boolean?) {
        continuation.resume(true)
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }
}
