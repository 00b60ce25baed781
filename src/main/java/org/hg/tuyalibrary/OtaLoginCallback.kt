/*
 * After a successful login, requests OTA info for devId through OtaInfoCallback, so a later error
 * that is105 accepts still gets one relogin retry. Login errors go to the caller's onFailure.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IGetOtaInfoCallback

internal class OtaLoginCallback(val devId: String, val callback: IGetOtaInfoCallback) :
    ILoginCallback {
    override fun onError(code: String, error: String) {
        callback.onFailure(code, error)
    }

    override fun onSuccess(user: User) {
        TuyaHomeSdk.newOTAInstance(devId).getOtaInfo(OtaInfoCallback(callback, devId))
    }

}
