package org.hg.tuyalibrary

/** Told when the user presses a device panel's right-hand menu. */
interface ITuyaPressedRightMenuListener {
    fun onPressedRightMenu(key: String, value: Long)
}
