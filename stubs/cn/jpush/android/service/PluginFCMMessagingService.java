// Stand-in for the JPush FCM plugin service (push service, not served here): only what the app calls.
// A bound-less service whose message and token hooks do nothing; nothing delivers pushes here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.firebase.messaging.RemoteMessage;

public class PluginFCMMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
