// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.ipc.panel.api;

import android.content.Context;
import android.content.Intent;

/** Hooks the camera bundle calls for its push notifications (the app provides them). */
public abstract class AbsCameraPushService {
    public abstract void sendNotification(Intent intent, Context context, String title);

    public abstract void setNotificationSmallIconResId(int resId);

    public abstract int getNotificationSmallIconResId();

    public abstract void starTuyaCameraService(Intent intent);

    public abstract void stopTuyaCameraService();
}
