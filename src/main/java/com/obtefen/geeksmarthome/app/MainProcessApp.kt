package com.obtefen.geeksmarthome.app

import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.bean.DeviceAuthBean
import com.obtefen.geeksmarthome.bean.DeviceListBean
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.sdk.bean.DeviceBean
import org.hg.library.base.HGBaseApp

/**
 * What the main process shares between screens: the device, room and scene lists the screens fill and read, the
 * start-up flags, and the AES key and IV of the backend's `data` parameter, which live in the settings.
 */
class MainProcessApp {

    companion object {
        @JvmField
        val tuyaDeviceList: MutableList<DeviceBean> = ArrayList()

        @JvmField
        val tuyaRoomList: MutableList<RoomBean> = ArrayList()

        @JvmField
        val tuyaSceneList: MutableList<SceneBean> = ArrayList()

        @JvmField
        val tuyaAutomationList: MutableList<SceneBean> = ArrayList()

        @JvmField
        val deviceList: MutableList<DeviceListBean> = ArrayList()

        @JvmField
        val doorLockAuthList: MutableList<DeviceAuthBean> = ArrayList()

        @JvmField
        var sdkReady = false

        @JvmField
        var loggedIn = false

        @JvmField
        var deviceSynced = false

        val aesKey: String
            get() = HGBaseApp.getInstance().getString(R.string.backend_aes_key)

        val aesIv: String
            get() = HGBaseApp.getInstance().getString(R.string.backend_aes_iv)

        @JvmStatic
        fun getAesKeyFromCompanion(): String = aesKey

        @JvmStatic
        fun getAesIvFromCompanion(): String = aesIv
    }
}
