// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.pushcenter.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.tuya.smart.pushcenter.meta.CommonMeta;

/** Shows a push message as a plain notification; a tap starts the message's intent. */
public class NotificationHelper {
    private static final String CHANNEL = "push";
    private final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void notify(int id, CommonMeta meta) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
            b = new Notification.Builder(context, CHANNEL);
        } else {
            b = new Notification.Builder(context);
        }
        b.setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(meta.title)
                .setContentText(meta.content)
                .setAutoCancel(true);
        if (meta.intent != null) {
            b.setContentIntent(PendingIntent.getActivity(context, id, meta.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        nm.notify(id, b.build());
    }
}
