// Stand-in for the device-cloud vendor's scene module (not served): opens the app from its launcher intent.
package com.tuya.smart.scene.business.util

import android.content.Context
import android.content.Intent

object RouterManager {
    fun launchApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
