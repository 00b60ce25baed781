/*
 * Delivers the count limit from the callback to a suspended coroutine unchanged, or makes it throw
 * on error.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import com.tuya.smart.scene.model.ext.CountLimit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 获取限制计数结果回调
 *
 * @param continuation 协程 [Continuation]
 */
private class GetCountLimitCallback(
    private val continuation: Continuation<CountLimit?>
) : IResultCallback<CountLimit?> {
    /**
     * A null result is passed through as null, so callers must handle a missing limit.
     */
    override fun onSuccess(result: CountLimit?) {
        continuation.resume(result)
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }
}
