/*
 * Starts an over-the-air update for a device once login succeeds, and attaches the listener before
 * startOta so it gets the update's events; a login error reaches the listener's onFailure with -1.
 */
package org.hg.tuyalibrary

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IOtaListener
import com.tuya.smart.sdk.api.ITuyaOta

class StartOtaLoginCallback(
    private val devId: String,
    private val listener: IOtaListener
) : ILoginCallback {
    override fun onSuccess(user: User) {
        val ota: ITuyaOta = TuyaHomeSdk.newOTAInstance(devId)
        ota.setOtaListener(listener)
        ota.startOta()
    }

    override fun onError(code: String, error: String) {
        listener.onFailure(-1, code, error)
    }
}
