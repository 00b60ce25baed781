// Stand-in for the device-cloud vendor's timer setting screen (not served): its view model, which the project's DeviceUnbindObserver uses.
package com.tuya.smart.timer.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

open class TimerSettingActivity : ComponentActivity() {
    var mViewModel: TimerSettingViewModel? = null
}

/** Whether the screen's device was unbound, and its closing once the observer is off. */
class TimerSettingViewModel : ViewModel() {
    val deviceUnbound = MutableLiveData<Boolean>()
    val finish = MutableLiveData<Boolean>()

    fun unbindDeviceAndFinish(observer: Observer<Boolean>) {
        deviceUnbound.removeObserver(observer)
        finish.value = true
    }
}
