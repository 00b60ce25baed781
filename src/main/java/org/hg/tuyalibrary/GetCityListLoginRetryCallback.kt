/*
 * Once the login succeeds, asks the scene manager for the city list of countryCode and delivers it
 * to the caller's callback. That callback is handed over directly, so an error from the city-list
 * request reaches the caller with no retry from here, and a failed login is forwarded through
 * onError.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class GetCityListLoginRetryCallback(
    private val countryCode: String,
    private val callback: ITuyaResultCallback<List<PlaceFacadeBean>>
) : ILoginCallback {
    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

    override fun onSuccess(user: User) {
        TuyaHomeSdk.getSceneManagerInstance().getCityListByCountryCode(
            countryCode,
            callback
        )
    }
}
