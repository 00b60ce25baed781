/*
 * Bridges an IResultCallback to a Continuation for SMSServiceInfo. Success resumes with the
 * result, null included, and errors resume with an Exception made from errorMessage alone.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.api.IResultCallback
import com.tuya.smart.scene.model.action.SMSServiceInfo
import kotlin.coroutines.Continuation

internal class SmsInfoCallback(
        private val continuation: Continuation<SMSServiceInfo?>)
    : IResultCallback<SMSServiceInfo> {

    /**
     * Unlike AddServiceAllCallback, this does not replace null, so callers must handle it.
     */
    override fun onSuccess(result: SMSServiceInfo?) {
        continuation.resumeWith(Result.success(result))
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWith(Result.failure(Exception(errorMessage)))
    }

}
