// Stand-in for the device-cloud vendor's scene module (not served): runs a manual scene through the device-cloud SDK.
package com.tuya.smart.scene.core.domain.execute

import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.scene.execute.model.ExecuteStatus
import com.tuya.smart.scene.model.NormalScene
import com.tuya.smart.scene.model.result.Result
import com.tuya.smart.sdk.api.IResultCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ExecuteManualUseCase(private val ioDispatcher: CoroutineDispatcher) {
    /** Success(EXECUTE_PUSH_COMPLETE) once the cloud has run it, else the cloud's error. */
    suspend operator fun invoke(scene: NormalScene): Result<ExecuteStatus> = suspendCoroutine { cont ->
        TuyaHomeSdk.newSceneInstance(scene.id).executeScene(object : IResultCallback {
            override fun onSuccess() = cont.resume(Result.Success(ExecuteStatus.EXECUTE_PUSH_COMPLETE))
            override fun onError(code: String, error: String) = cont.resume(Result.Error(code, error))
        })
    }
}
