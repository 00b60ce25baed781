package org.hg.tuyalibrary

import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback

/**
 * Fans one home-detail result out to every waiting callback. The flag is cleared and the list
 * copied and emptied before any callback runs, so one that registers again is not in the list
 * being iterated.
 */
internal class HomeDetailResultCallback:ITuyaHomeResultCallback{
    override fun onError(code: String, error: String) {
        TuyaApi.gettingHomeDetail = false
        val list = ArrayList(TuyaApi.mGetHomeDetailCallbacks)
        TuyaApi.mGetHomeDetailCallbacks.clear()
        list.forEach { cb ->
            cb.onError(code, error)
        }
    }

    override fun onSuccess(bean: HomeBean) {
        TuyaApi.gettingHomeDetail = false
        val list = ArrayList(TuyaApi.mGetHomeDetailCallbacks)
        TuyaApi.mGetHomeDetailCallbacks.clear()
        list.forEach { cb ->
            cb.onSuccess(bean)
        }
    }

}
