/*
 * Resumes the coroutine waiting on the save of a recommended scene with true on success, and makes
 * it throw on error.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 保存推荐场景结果回调
 *
 * @param continuation 协程 [Continuation]
 */
private class SaveRecommendSceneDataCallback(private val continuation: Continuation<Boolean>) :
    IResultCallback<Boolean?> {
    /**
     * The nullable result is ignored, and success yields true.
     */
    override fun onSuccess(result: Boolean?) {
        continuation.resume(true)
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }
}
