// Stand-in for the device-cloud vendor's scene module (not served): the home's manual scenes (those without conditions) from the device-cloud SDK.
package com.tuya.smart.scene.core.domain.home

import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.scene.model.NormalScene
import com.tuya.smart.scene.model.result.Result
import com.tuya.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Emits one Result per collection: the relation's SDK scenes with null or empty conditions as
 * NormalScene id and name, or the SDK error.
 */
class LoadNormalManualListUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(relationId: Long): Flow<Result<List<NormalScene>>> = flow {
        emit(suspendCoroutine { cont ->
            TuyaHomeSdk.getSceneManagerInstance().getSceneList(relationId, object : ITuyaResultCallback<List<SceneBean>> {
                override fun onSuccess(scenes: List<SceneBean>) = cont.resume(Result.Success(
                    scenes.filter { it.conditions.isNullOrEmpty() }.map { NormalScene(it.id, it.name) }))
                override fun onError(code: String, error: String) = cont.resume(Result.Error(code, error))
            })
        })
    }
}
