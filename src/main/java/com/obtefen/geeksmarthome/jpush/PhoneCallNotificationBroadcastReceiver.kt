/*
 * Dismisses the incoming-call notification when its hang-up button is pressed. Broadcasts with any
 * other action are ignored. The literal id cancelled must match
 * PhoneCallNotification.NOTIFICATION_ID, or hanging up leaves the notification showing.
 */
package com.obtefen.geeksmarthome.jpush

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PhoneCallNotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (HANG_UP_ACTION == intent.action) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (manager != null) {
                manager.cancel(666666)
            }
        }
    }

    companion object {
        const val HANG_UP_ACTION = "com.obtefen.geeksmarthome.ACTION_HANG_UP_INCOMING_CALL"
    }
}
