// Stand-in for the device-cloud vendor's scene module (not served): the current home (relation) and the sign-in state, from the device-cloud SDK.
package com.tuya.smart.scene.business.util

import com.tuya.smart.home.sdk.CloudState
import com.tuya.smart.home.sdk.TuyaHomeSdk
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object RelationUtil {
    /** The signed-in account's home id, 0 without one. */
    val relationId_2: Long
        get() = CloudState.firstHomeId()

    /** The home id when collected. */
    val relationId: Flow<Long> = flow { emit(relationId_2) }

    fun isLogin(): Boolean = TuyaHomeSdk.getUserInstance().isLogin()
}
