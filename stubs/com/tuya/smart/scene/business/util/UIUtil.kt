// Stand-in for the device-cloud vendor's scene module (not served): keeps the callback for theme changes (this app changes no theme).
package com.tuya.smart.scene.business.util

object UIUtil {
    private var themeCallback: (() -> Unit)? = null

    fun registerThemeCallback(callback: () -> Unit) {
        themeCallback = callback
    }

    fun unregisterThemeCallback() {
        themeCallback = null
    }
}
