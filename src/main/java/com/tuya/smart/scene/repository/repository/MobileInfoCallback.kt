/*
 * Resumes a suspended coroutine from an IResultCallback. Success passes the VoiceServiceInfo
 * through, null included, and failure resumes with an Exception holding errorMessage while
 * errorCode is dropped.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import com.tuya.smart.scene.model.action.VoiceServiceInfo
import kotlin.coroutines.Continuation

internal class MobileInfoCallback(
        private val continuation: Continuation<VoiceServiceInfo?>)
    : IResultCallback<VoiceServiceInfo> {

    override fun onSuccess(result: VoiceServiceInfo?) {
        continuation.resumeWith(Result.success(result))
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWith(Result.failure(Exception(errorMessage)))
    }

}
