/*
 * Resumes a suspended caller with the ServiceLeftTime given to onSuccess, null allowed, or with an
 * Exception built from errorMessage when onError fires. The errorCode is not kept.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import com.tuya.smart.scene.model.action.ServiceLeftTime
import kotlin.coroutines.Continuation

internal class SmsLeftTimesCallback(
        private val continuation: Continuation<ServiceLeftTime?>)
    : IResultCallback<ServiceLeftTime> {

    override fun onSuccess(result: ServiceLeftTime?) {
        continuation.resumeWith(Result.success(result))
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWith(Result.failure(Exception(errorMessage)))
    }

}
