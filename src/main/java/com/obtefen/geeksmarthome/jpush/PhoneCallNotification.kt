/*
 * Builds the ringing, call-style notification used for doorbell pushes. Construction registers a
 * high-importance channel with a doorbell ringtone and vibration on Android O and later.
 * buildNotification then makes a high-priority call notification with a full-screen intent and a
 * custom layout holding answer and hang-up buttons. Answer opens an activity; hang-up broadcasts
 * to PhoneCallNotificationBroadcastReceiver, which cancels the notification. Separate request
 * codes keep the three PendingIntents from replacing one another.
 */
package com.obtefen.geeksmarthome.jpush

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.obtefen.geeksmarthome.R
import com.syteno.stencil.component.media.PlayMediaEnum

class PhoneCallNotification(private val context: Context) {
    /**
     * In Android's pattern format this is a 1000 ms wait, then 1000 ms of vibration. It is set on
     * both the channel (O and later) and the builder (older versions).
     */
    private val vibrationPattern = longArrayOf(1000L, 1000L)

    private val ringtoneUri: Uri = Uri.parse(PlayMediaEnum.DOORBELL.medialFile)

    /**
     * Runs on every construction. Recreating an existing channel id only updates its name and
     * description; its sound and vibration stay as first created.
     */
    init {
        createNotificationChannel()
    }

    fun buildNotification(title: String, content: String, contentIntent: Intent, answerIntent: Intent): Notification {
        // FLAG_ONE_SHOT lets the intent fire once. FLAG_UPDATE_CURRENT swaps in the latest extras
        // when a PendingIntent with the same request code already exists.
        val contentPendingIntent = PendingIntent.getActivity(context, CONTENT_INTENT_REQUEST_CODE, contentIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        // Priority, sound and vibration on the builder take effect only below Android O; from O
        // on, the channel settings govern.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID_INCOMING_CALL)
            .setSmallIcon(R.drawable.jmessage_notification_icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentIntent(contentPendingIntent)
            .setFullScreenIntent(contentPendingIntent, true)
            .setSound(ringtoneUri)
            .setVibrate(vibrationPattern)
            .setCustomContentView(buildRemoteViews(title, content, answerIntent))
            .setAutoCancel(true)
            .build()

        // FLAG_AUTO_CANCEL; FLAG_INSISTENT repeats the ringtone until the call is answered or hung up
        notification.flags = notification.flags or 0x10 or NotificationCompat.FLAG_INSISTENT
        return notification
    }

    /**
     * Below API 26 nothing is created, since notification channels do not exist there.
     */
    private fun createNotificationChannel() {
        val notificationManager =
            context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "HomeLink"
            val channel = NotificationChannel(
                CHANNEL_ID_INCOMING_CALL,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "HomeLink Notification"
            channel.vibrationPattern = vibrationPattern
            channel.enableVibration(true)

            // Ringtone usage makes the channel play its sound on the ringtone stream rather than
            // the notification stream.
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()

            channel.setSound(ringtoneUri, audioAttributes)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun buildRemoteViews(title: String?, content: String?, answerIntent: Intent): RemoteViews {
        val customView = RemoteViews(context.packageName, R.layout.notification_incoming_call)

        customView.setTextViewText(R.id.incoming_call_notification_title, title)
        customView.setTextViewText(R.id.incoming_call_notification_content_text, content)
        // This is an explicit intent whose action is exactly the one the receiver checks, so the
        // receiver acts on it.
        val hangUpIntent = Intent(context, PhoneCallNotificationBroadcastReceiver::class.java)
        hangUpIntent.action = PhoneCallNotificationBroadcastReceiver.HANG_UP_ACTION

        val hangUpPendingIntent =
            PendingIntent.getBroadcast(context, HANG_UP_REQUEST_CODE, hangUpIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        // The answer button uses its own request code. Without it, this activity PendingIntent
        // could collide with the content intent and overwrite its extras.
        customView.setOnClickPendingIntent(
            R.id.answer_call_button,
            PendingIntent.getActivity(context, ANSWER_REQUEST_CODE, answerIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
        )

        customView.setOnClickPendingIntent(R.id.hang_up_button, hangUpPendingIntent)

        return customView
    }

    companion object {
        const val CHANNEL_ID_INCOMING_CALL = "INCOMING_CALL_NOTIFICATION_CHANEL_ID"
        /**
         * Posted by FCMMessagingService. The receiver cancels the literal 666666, so both values
         * must stay equal.
         */
        const val NOTIFICATION_ID = 666666
        /**
         * The three request codes must differ from one another to keep the content, answer and
         * hang-up PendingIntents distinct.
         */
        const val CONTENT_INTENT_REQUEST_CODE = 66666600
        const val ANSWER_REQUEST_CODE = 66666601
        const val HANG_UP_REQUEST_CODE = 66666602
    }
}
