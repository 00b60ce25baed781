/*
 * Returns the saved scene from the callback to a suspended coroutine, or makes it throw an
 * Exception on error.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import com.tuya.smart.scene.model.NormalScene
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 保存场景回调
 *
 * @param continuation 协程 [Continuation]
 */
private class SaveSceneCallback(private val continuation: Continuation<NormalScene?>) :
    IResultCallback<NormalScene?> {
    /**
     * A null scene is forwarded unchanged, so the waiting code must handle null.
     */
    override fun onSuccess(result: NormalScene?) {
        continuation.resume(result)
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }
}
