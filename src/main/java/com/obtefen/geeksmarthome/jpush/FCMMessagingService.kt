/*
 * Receives Firebase push messages and new tokens through the JPush FCM plugin service, and turns
 * pushes whose msgClassification is "intelligent_notification" into system notifications. Each
 * message is first handled by the superclass, then the "link" entry of its data map is parsed as a
 * URI whose query parameters fill a CommonMeta. Doorbell pushes become a full-screen incoming-call
 * notification from PhoneCallNotification, with a tap intent carrying a camera URL and an answer
 * intent that opens the device panel. Other pushes go to NotificationHelper. Each new token goes
 * to the superclass first and is then registered through TuyaUtils.
 */
package com.obtefen.geeksmarthome.jpush

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import cn.jpush.android.service.PluginFCMMessagingService
import com.obtefen.geeksmarthome.activity.MainActivity
import com.obtefen.geeksmarthome.utils.TuyaUtils
import com.google.firebase.messaging.RemoteMessage
import com.tuya.smart.pushcenter.meta.CommonMeta
import com.tuya.smart.pushcenter.view.NotificationHelper

class FCMMessagingService: PluginFCMMessagingService() {
    /**
     * Does nothing unless msgClassification is exactly "intelligent_notification" and a "link"
     * entry exists. Any Throwable raised while building or posting is logged and not rethrown, so
     * a malformed push cannot crash the service.
     */
    private fun handleIntelligentNotification(remoteMessage: RemoteMessage) {
        val pushData = remoteMessage.data
        pushData["msgClassification"]?.let {
            if (it == "intelligent_notification") {
                try {
                    // These vars have no initializer; they compile because the inline let block
                    // runs exactly once. Each stays null when its parameter is missing from the
                    // link.
                    var title: String?
                    var content: String?
                    var type: String?
                    var timestamp: String?
                    var messageId: String?

                    pushData["link"]?.let { l ->
                        Uri.parse(l).let { uri ->
                            title = uri.getQueryParameter("ct")
                            content = uri.getQueryParameter("cc")
                            type = uri.getQueryParameter("type")
                            timestamp = uri.getQueryParameter("ts")
                            messageId = uri.getQueryParameter("msgId")
                        }

                        val commonMeta = CommonMeta()
                        commonMeta.title = title
                        commonMeta.content = content
                        commonMeta.type = type
                        commonMeta.ts = timestamp
                        commonMeta.messageId = messageId

                        // This intent becomes commonMeta.intent. For doorbell pushes it is the tap
                        // and full-screen target; for other pushes it is handed to
                        // NotificationHelper.
                        val tuyaIntent = Intent(applicationContext, MainActivity::class.java)

                        // devId and msgId come from the data map, not from the link. A missing
                        // entry is concatenated as the text "null".
                        if (pushData["msgType"] == "doorbell") {
                            tuyaIntent.putExtra(
                                "tuyaUrl",
                                "syteNo://camera_door_bell?devId=" + pushData["devId"] + "&msgid=" + pushData["msgId"] + "&extra_camera_type=doorbell"
                            )

                            tuyaIntent.putExtra("tuyaAction", "link")
                        }

                        commonMeta.intent = tuyaIntent

                        Log.d("javaClass", "handleTuyaMessage: ")

                        // Doorbell pushes always post under the fixed
                        // PhoneCallNotification.NOTIFICATION_ID, so a newer ring replaces the
                        // previous call notification instead of stacking.
                        if (pushData["msgType"] == "doorbell") {
                            // Opens the device panel when the call is answered
                            val intent = Intent(applicationContext, MainActivity::class.java)
                            if (pushData["msgType"] == "doorbell") {
                                intent.putExtra("tuyaDevId", pushData["devId"])
                                intent.putExtra("tuyaAction", "panel")
                            }
                            val notificationManager =
                                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            // A null title or content becomes an empty string, because
                            // buildNotification takes non-null Strings.
                            notificationManager.notify(
                                PhoneCallNotification.NOTIFICATION_ID,
                                PhoneCallNotification(applicationContext).buildNotification(
                                    commonMeta.title ?: "",
                                    commonMeta.content ?: "",
                                    commonMeta.intent,
                                    intent
                                )
                            )
                        }else {
                            NotificationHelper(applicationContext).notify(0, commonMeta)
                        }
                    }
                }catch (e: Throwable) {
                    Log.e("javaClass", e.stackTraceToString())
                }
            }
        }
    }

    /**
     * super runs first, so the JPush plugin processes every message before the
     * intelligent-notification handling.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        handleIntelligentNotification(remoteMessage)
    }

    /**
     * Every token refresh is passed to both the plugin and TuyaUtils.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        TuyaUtils.registerFcmToken(s)
    }
}
