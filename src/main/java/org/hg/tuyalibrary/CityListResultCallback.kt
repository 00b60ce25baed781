/*
 * Result callback for the city-list query. A result, including null, goes to the caller as is. An
 * error code accepted by TuyaApi.is105 starts a new login instead of being reported.
 */
package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class CityListResultCallback(private val callback: ITuyaResultCallback<List<PlaceFacadeBean>>, private val countryCode: String) : ITuyaResultCallback<List<PlaceFacadeBean>> {

    override fun onSuccess(result: List<PlaceFacadeBean>?) {
        callback.onSuccess(result)
    }

    override fun onError(errorCode: String, errorMessage: String) {
        // On a 105 error, log in again and retry the request
        if (TuyaApi.is105(errorCode)) {
            // countryCode is kept only so the retry can ask for the same country.
            TuyaApi.loginWithoutIsLoginVerify(GetCityListLoginRetryCallback(countryCode, callback))
        } else {
            callback.onError(errorCode, errorMessage)
        }
    }
}
