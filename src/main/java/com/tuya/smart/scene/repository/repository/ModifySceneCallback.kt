/*
 * Passes the edited scene from the callback to a suspended coroutine, or throws an Exception built
 * from errorMessage.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import com.tuya.smart.scene.model.NormalScene
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 编辑场景结果回调
 *
 * @param continuation 协程 [Continuation]
 */
private class ModifySceneCallback(private val continuation: Continuation<NormalScene?>) :
    IResultCallback<NormalScene?> {
    /**
     * The scene is passed as is, including null. Unlike the detail callback, this one does not set
     * isFullData.
     */
    override fun onSuccess(result: NormalScene?) {
        continuation.resume(result)
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }
}
