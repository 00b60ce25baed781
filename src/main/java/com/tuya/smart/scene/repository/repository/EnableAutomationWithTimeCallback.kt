/*
 * Delivers the enable-with-time result to a suspended coroutine. Unlike the plain enable callback,
 * it wraps the actual Boolean in Result.Success.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import com.tuya.smart.scene.model.result.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

private class EnableAutomationWithTimeCallback(private val continuation: Continuation<Result<Boolean>>) :
    IResultCallback<Boolean> {
    override fun onSuccess(result: Boolean) {
        // A reported false reaches the caller as Success(false), not as true.
        continuation.resume(Result.Success(result))
    }

    /**
     * Failures are not wrapped in Result; they throw through the continuation.
     */
    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }
}
