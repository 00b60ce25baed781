/*
 * Wraps the full remote simple-scene list in Result.Success for a suspended coroutine. Errors are
 * thrown rather than wrapped in Result.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import com.tuya.smart.scene.model.NormalScene
import com.tuya.smart.scene.model.result.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

private class GetRemoteSimpleSceneAllCallback(
    private val continuation: Continuation<Result<List<NormalScene>>>
) : IResultCallback<List<NormalScene>?> {
    /**
     * A null list becomes an empty list, so callers never see Success(null).
     */
    override fun onSuccess(result: List<NormalScene>?) {
        continuation.resume(Result.Success(result ?: emptyList()))
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }
}
