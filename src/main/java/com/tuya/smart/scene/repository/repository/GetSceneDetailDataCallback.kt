/*
 * Hands a scene detail result to a suspended coroutine and marks the scene as fully loaded before
 * resuming; on error the coroutine throws an Exception.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import com.tuya.smart.scene.model.NormalScene
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 获取场景详情结果回调
 *
 * @param continuation 协程 [Continuation]
 */
private class GetSceneDetailDataCallback(
    private val continuation: Continuation<NormalScene?>
) : IResultCallback<NormalScene?> {
    /**
     * The flag is set before resume, so the caller receives a scene that is already marked. A null
     * result is resumed as null and is not marked.
     */
    override fun onSuccess(result: NormalScene?) {
        // 获取详情完毕，设置 isFullData 为 true
        result?.apply { isFullData = true }
        continuation.resume(result)
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }
}
