/*
 * Posts notifications on one default channel, attaching a pending intent from LauncherActivity, by
 * delegating to BaseNotificationUtils.
 */
package com.obtefen.geeksmarthome.utils;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.LauncherActivity;

import org.hg.library.base.HGBaseApp;
import org.hg.library.utils.BaseNotificationUtils;

public class NotificationUtils extends BaseNotificationUtils{


    public static int notificationId = 0;

    public static String channelId = "DefaultChannel";

    public static String channelName="Default";


    public static void showNotification(String title,String content){
        // Post-increment passes the current id and then advances it, giving ids 0, 1, 2 across
        // successive calls.
        BaseNotificationUtils.showNotification(channelId,channelName,null,notificationId++,R.mipmap.ic_launcher,title,content,1,

                LauncherActivity.getPendingIntent(HGBaseApp.getInstance()));
    }

}
