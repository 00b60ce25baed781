/*
 * Resumes a suspended coroutine with the cached member scene list, or makes it throw on error.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import com.tuya.smart.scene.model.NormalScene
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 获取场景成员 APP 缓存列表结果回调
 *
 * @param continuation 协程 [Continuation]
 */
private class GetSceneALlMemberCacheCallback(
    private val continuation: Continuation<List<NormalScene>>,
) : IResultCallback<List<NormalScene>?> {
    override fun onSuccess(result: List<NormalScene>?) {
        // null is turned into an empty list to match the non-null List type of the continuation,
        // so callers can iterate without a null check.
        continuation.resume(result ?: emptyList())
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }
}
