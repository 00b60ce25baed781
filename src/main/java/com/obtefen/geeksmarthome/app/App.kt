package com.obtefen.geeksmarthome.app

import com.obdevel.storage.Storage
import com.obdevel.umeng.Umeng
import com.obtefen.geeksmarthome.activity.mattress.yzm.YzmApp
import com.obtefen.geeksmarthome.utils.ICDevice.ICDeviceUtil
import com.obtefen.geeksmarthome.utils.Sp
import com.obtefen.geeksmarthome.utils.TuyaUtils
import com.obtefen.geeksmarthome.utils.UniUtil
import dagger.hilt.android.HiltAndroidApp

/**
 * The application. Hilt_App builds the singleton component; onCreate then starts what nothing else starts: the
 * key-value store, the device-cloud SDK, the mini-program SDK, analytics, the mattress and scale BLE helpers, and the
 * shared lists as they were stored at the last change.
 */
@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        Storage.initialize(this)
        Sp.deviceList?.let { MainProcessApp.deviceList.addAll(it) }
        Sp.doorLockAuthList?.let { MainProcessApp.doorLockAuthList.addAll(it) }
        Sp.tuyaDeviceList?.let { MainProcessApp.tuyaDeviceList.addAll(it) }
        Sp.tuyaRoomList?.let { MainProcessApp.tuyaRoomList.addAll(it) }
        Sp.tuyaSceneList?.let { MainProcessApp.tuyaSceneList.addAll(it) }
        Sp.tuyaAutomationList?.let { MainProcessApp.tuyaAutomationList.addAll(it) }
        TuyaUtils.initAll(this)
        UniUtil.init(this)
        Umeng.init(this, getMetaData("UMENG_APPKEY", "").orEmpty())
        YzmApp.init()
        ICDeviceUtil.init(this)
    }
}
