/*
 * Adapts an IResultCallback to a coroutine Continuation so a suspending caller receives the
 * service list. A null result becomes an empty list, and errors resume with an Exception built
 * from errorMessage only.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import com.tuya.smart.scene.model.action.ServiceInfo
import kotlin.coroutines.Continuation

internal class AddServiceAllCallback(
        private val continuation: Continuation<List<ServiceInfo>>)
    : IResultCallback<List<ServiceInfo>> {

    override fun onSuccess(result: List<ServiceInfo>?) {
        continuation.resumeWith(Result.success(result ?: emptyList()))
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWith(Result.failure(Exception(errorMessage)))
    }

}
