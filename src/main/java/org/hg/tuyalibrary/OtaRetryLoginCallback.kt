/*
 * Retry step after a relogin. It requests OTA info again with the caller's own callback, so any
 * failure of this second attempt reaches the caller with no further login.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IGetOtaInfoCallback

class OtaRetryLoginCallback(val devId: String, val callback: IGetOtaInfoCallback) :
    ILoginCallback {
    override fun onError(code: String, error: String) {
        callback.onFailure(code, error)
    }

    override fun onSuccess(user: User) {
        TuyaHomeSdk.newOTAInstance(devId).getOtaInfo(callback)
    }

}
