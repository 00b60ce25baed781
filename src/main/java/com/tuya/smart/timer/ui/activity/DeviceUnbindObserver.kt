/*
 * Shows a toast on the timer settings activity when a true value arrives, then launches the view
 * model's unbind-and-finish step in its scope.
 */
package com.tuya.smart.timer.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.tuya.smart.timer.ui.R
import com.tuya.smart.utils.ToastUtil

import kotlinx.coroutines.launch

/**
 *  监听设备是否解绑定的回调
 */
class DeviceUnbindObserver<T>(private val activity: TimerSettingActivity) : Observer<Boolean> {

    override fun onChanged(b: Boolean) {
        if (b) {
            ToastUtil.shortToast(activity, R.string.device_has_unbinded)
            // A null view model means only the toast appears.
            activity.mViewModel?.apply {
                viewModelScope.launch {
                    // The qualified this passes the observer itself, not the coroutine scope.
                    unbindDeviceAndFinish(this@DeviceUnbindObserver)
                }
            }
        }
    }

}
