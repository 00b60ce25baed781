/*
 * Forwards OTA info for one device. When TuyaApi.is105 accepts the failure code, it logs in again
 * and repeats the request once through OtaRetryLoginCallback; any other code is reported.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.device.bean.UpgradeInfoBean
import com.tuya.smart.sdk.api.IGetOtaInfoCallback

internal class OtaInfoCallback(val callback: IGetOtaInfoCallback, val devId: String) :
    IGetOtaInfoCallback {
    override fun onFailure(code: String, error: String) {
        if (TuyaApi.is105(code)) {
            TuyaApi.loginWithoutIsLoginVerify(OtaRetryLoginCallback(devId, callback))
        } else {
            callback.onFailure(code, error)
        }
    }

    override fun onSuccess(upgradeInfoBeans: List<UpgradeInfoBean>) {
        callback.onSuccess(upgradeInfoBeans)
    }

}
