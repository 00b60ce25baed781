package org.hg.tuyalibrary

/**
 * Receives the events of the home's devices that TuyaApi fans out to every listener registered
 * with [TuyaApi.addListener]. Every method does nothing here; a listener overrides the ones it
 * needs.
 */
open class TuyaDeviceListener {

    /** The device's name, icon or other information changed. */
    open fun onDevInfoUpdate(devId: String) {
    }

    /** The device reported new data point values; [dpStr] is their JSON text. */
    open fun onDpUpdate(devId: String, dpStr: String) {
    }

    /** The device's network went up or down. */
    open fun onNetworkStatusChanged(devId: String, status: Boolean) {
    }

    /** The device was removed from the home. */
    open fun onRemoved(devId: String?) {
    }

    /** The device went online or offline. */
    open fun onStatusChanged(devId: String, online: Boolean) {
    }
}
