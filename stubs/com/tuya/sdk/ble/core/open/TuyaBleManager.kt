// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
// Kotlin because the app calls it both as TuyaBleManager.getBleDeviceStatus(...) and through
// TuyaBleManager.INSTANCE; a companion serves both forms.
package com.tuya.sdk.ble.core.open

import com.tuya.smart.android.ble.builder.BleConnectBuilder

/** BLE connections of paired devices. There is no radio: no device is ever connected (status 0; 12 would be connected). */
class TuyaBleManager private constructor() {
    fun getBleDeviceStatus(devId: String?): Int = 0

    fun connectBleDevice(builders: List<BleConnectBuilder>) {}

    companion object {
        @JvmField
        val INSTANCE = TuyaBleManager()

        fun getBleDeviceStatus(devId: String?): Int = INSTANCE.getBleDeviceStatus(devId)

        fun connectBleDevice(builders: List<BleConnectBuilder>) = INSTANCE.connectBleDevice(builders)
    }
}
