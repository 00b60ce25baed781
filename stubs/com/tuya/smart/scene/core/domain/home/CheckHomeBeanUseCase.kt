// Stand-in for the device-cloud vendor's scene module (not served): whether the home (relation) is one of the signed-in account's.
package com.tuya.smart.scene.core.domain.home

import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.scene.model.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CheckHomeBeanUseCase(private val ioDispatcher: CoroutineDispatcher) {
    suspend operator fun invoke(relationId: Long): Result<Boolean> = suspendCoroutine { cont ->
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(object : ITuyaGetHomeListCallback {
            override fun onSuccess(homes: List<HomeBean>) = cont.resume(Result.Success(homes.any { it.homeId == relationId }))
            override fun onError(code: String, error: String) = cont.resume(Result.Error(code, error))
        })
    }
}
