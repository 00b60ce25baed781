/*
 * Converts the callback for disliking a recommended scene into a coroutine result of true, or into
 * a thrown Exception on error.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 处理不喜欢推荐场景结果回调
 *
 * @param continuation 协程 [Continuation]
 */
private class HandleDislikeRecommendSceneDataCallback(
    private val continuation: Continuation<Boolean>
) : IResultCallback<Boolean?> {
    /**
     * Even a null or false result resumes with true.
     */
    override fun onSuccess(result: Boolean?) {
        continuation.resume(true)
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }
}
