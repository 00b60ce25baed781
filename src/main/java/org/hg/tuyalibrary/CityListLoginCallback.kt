/*
 * Login callback that, once sign-in succeeds, asks the scene manager for the city list of
 * countryCode; a login failure goes to the caller unchanged.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class CityListLoginCallback(private val countryCode: String, private val callback: ITuyaResultCallback<List<PlaceFacadeBean>>) : ILoginCallback {

    override fun onError(code: String, error: String) {
        callback.onError(code, error)
    }

    override fun onSuccess(user: User) {
        // The wrapper keeps countryCode so a 105 reply can repeat this same query.
        TuyaHomeSdk.getSceneManagerInstance().getCityListByCountryCode(countryCode, CityListResultCallback(callback, countryCode))
    }

}
