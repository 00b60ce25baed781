package org.hg.library.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import org.hg.library.base.HGBaseApp;

/**
 * Static helpers over the system NotificationManager. Every call goes through the HGBaseApp
 * application context.
 */
public class BaseNotificationUtils {

    /**
     * 发送通知
     *
     * @param channelId          渠道id
     * @param channelName        渠道名
     * @param channelDescription 渠道描述
     * @param id                 通知id
     * @param iconResId          通知图标资源id
     * @param title              通知标题
     * @param content            通知内容
     * @param priority           通知严重程度等级
     * @param intent             点击通知意图
     */
    public static void showNotification(String channelId, String channelName,
                                        String channelDescription, int id, int iconResId,
                                        String title, String content, int priority, PendingIntent intent) {
        // A null group id means the channel is created outside any group.
        showNotificationOnChannel(null, null, channelId, channelName, channelDescription, id, iconResId, title, content, priority, intent);
    }

    /**
     * 发送通知
     *
     * @param channelGroupId          渠道组Id（8.0以下无效）
     * @param channelGroupDescription 渠道组描述（8.0以下无效）
     * @param channelId               渠道id
     * @param channelName             渠道名
     * @param channelDescription      渠道描述
     * @param id                      通知id
     * @param iconResId               通知图标资源id
     * @param title                   通知标题
     * @param content                 通知内容
     * @param priority                通知严重程度等级
     * @param intent                  点击通知意图
     */
    public static void showNotificationOnChannel(String channelGroupId, String channelGroupDescription,
                                                 String channelId, String channelName,
                                                 String channelDescription, int id, int iconResId,
                                                 String title, String content, int priority, PendingIntent intent) {
        Notification notification;
        // Channels exist only from Android 8.0 (API 26). Below that, channelId is handed to the
        // builder and no channel or group is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(channelGroupId)) {
                // The group is created before the channel so that the channel can join it.
                // channelGroupDescription becomes the group's name.
                createChannelGroup(channelGroupId, channelGroupDescription);
            }
            // Runs on every call. Re-creating an existing channel id does not change the
            // importance, sound or vibration the user already has.
            NotificationChannel channel = createDefaultChannel(channelGroupId, channelId,
                    channelName, channelDescription);

            notification = buildNotification(getContext(), channel.getId(), iconResId, title, content, priority, intent);
        } else {
            notification = buildNotification(getContext(), channelId, iconResId, title, content, priority, intent);
        }
        // Posting with an id already shown replaces that notification; cancelNotification(id)
        // removes it.
        getNotificationManager().notify(id, notification);
    }

    /**
     * 构建通知
     *
     * @param context      上下文
     * @param channelId    渠道id
     * @param iconResId    通知图标资源id
     * @param title        通知标题
     * @param content      通知内容
     * @param priority     通知严重程度等级
     * @param pendingIntent 点击通知意图
     * @return 系统通知
     */
    public static Notification buildNotification(Context context, String channelId,
                                                 int iconResId, String title, String content,
                                                 int priority, PendingIntent pendingIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(iconResId).setContentTitle(title)
                .setContentText(content).setAutoCancel(true)
                .setPriority(priority);
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        return builder.build();
    }

    /**
     * 创建默认渠道
     *
     * @param channelGroupId          渠道组ID
     * @param channelId               渠道ID
     * @param channelName             渠道名称
     * @param channelDescription      渠道描述
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel createDefaultChannel(String channelGroupId, String channelId, String channelName,
                                                    String channelDescription) {
        // Default channel: high importance, public on the lock screen, badge shown, lights on with
        // color 0, no vibration pattern, default notification sound, and Do Not Disturb not
        // bypassed.
        return createChannel(channelGroupId, channelId, channelName, channelDescription, NotificationManager.IMPORTANCE_HIGH,
                false, Notification.VISIBILITY_PUBLIC,
                0, true, null,
                true, Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
    }

    /**
     * 创建渠道
     *
     * @param channelGroupId          渠道组ID
     * @param channelId               渠道ID
     * @param channelName             渠道名称
     * @param channelDescription      渠道描述
     * @param importance              渠道重要性
     * @param bypassDnd               绕过"请勿打扰"（勿扰模式）
     * @param lockScreenVisibility    锁屏通知可见性
     * @param lightColor              灯光闪烁颜色
     * @param showBadge               显示桌面图标
     * @param vibrationPattern        震动模式
     * @param enableLight             开启通知灯
     * @param audioUri                音频uri
     * @param audioAttributes         音频属性
     * @return 渠道
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel createChannel(String channelGroupId, String channelId, String channelName,
                                                    String channelDescription, int importance, boolean bypassDnd,
                                                    int lockScreenVisibility, @ColorInt int lightColor,
                                                    boolean showBadge, long[] vibrationPattern, boolean enableLight,
                                                    Uri audioUri, AudioAttributes audioAttributes) {
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationChannel.setBypassDnd(bypassDnd);
        notificationChannel.setLockscreenVisibility(lockScreenVisibility);
        // An empty description is left unset.
        if (!TextUtils.isEmpty(channelDescription)) {
            notificationChannel.setDescription(channelDescription);
        }
        notificationChannel.setLightColor(lightColor);
        notificationChannel.setName(channelName);
        notificationChannel.setShowBadge(showBadge);
        notificationChannel.setVibrationPattern(vibrationPattern);
        notificationChannel.enableLights(enableLight);
        //设置了组ID，会自动加入到组
        if (!TextUtils.isEmpty(channelGroupId)) {
            // Must be set before createNotificationChannel below for the channel to join the
            // group.
            notificationChannel.setGroup(channelGroupId);
        }
        notificationChannel.setSound(audioUri, audioAttributes);
        //加入到管理器
        getNotificationManager().createNotificationChannel(notificationChannel);
        return notificationChannel;
    }

    /**
     * 创建渠道组
     *
     * @param groupId        渠道组ID
     * @param groupName      渠道组名称
     * @return 渠道组实例
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannelGroup createChannelGroup(String groupId, CharSequence groupName) {
        // Registering a group again under the same id keeps a single group.
        NotificationChannelGroup group = new NotificationChannelGroup(groupId, groupName);

        //加入到管理器
        getNotificationManager().createNotificationChannelGroup(group);
        return group;
    }

    /**
     * 取消通知
     *
     * @param id        通知ID
     */
    public static void cancelNotification(int id) {
        getNotificationManager().cancel(id);
    }

    /**
     * 获取通知管理者
     *
     * @return 通知管理者
     */
    public static NotificationManager getNotificationManager() {
        // Each call looks the service up again, so nothing is cached.
        return (NotificationManager) getContext().getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 获取上下文
     *
     * @return 应用上下文
     */
    public static Context getContext() {
        // HGBaseApp.getInstance() must be non-null before any method here runs.
        return HGBaseApp.getInstance().getApplicationContext();
    }
}
