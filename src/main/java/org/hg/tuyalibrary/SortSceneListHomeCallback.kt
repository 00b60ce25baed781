/*
 * Turns the user's home list into a scene reorder for the first home, and passes every result,
 * including home-list errors, on to the caller's callback.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.sdk.api.IResultCallback

class SortSceneListHomeCallback(
    private val sceneIds: MutableList<String>,
    private val callback: IResultCallback
) : ITuyaGetHomeListCallback {
    override fun onSuccess(homeBeans: List<HomeBean>) {
        // Only the first home is sorted; an empty homeBeans list is reported as an error.
        if (homeBeans.isEmpty()) {
            callback.onError("NO_HOME", "No home found for this user")
            return
        }
        val homeId = homeBeans[0].homeId
        // The result wrapper keeps this home ID and the scene IDs so that a 105 error can relogin
        // and resend the same sort.
        TuyaHomeSdk.getSceneManagerInstance().sortSceneList(
            homeId,
            sceneIds,
            SortSceneListResultCallback(
                homeId,
                sceneIds,
                callback
            )
        )
    }

    override fun onError(errorCode: String, error: String) {
        callback.onError(errorCode, error)
    }
}
