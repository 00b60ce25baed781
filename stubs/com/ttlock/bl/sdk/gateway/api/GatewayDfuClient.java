// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.gateway.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ttlock.bl.sdk.gateway.callback.DfuCallback;

/** Gateway firmware upgrade. With no gateway in reach an upgrade fails at once (on the main looper). */
public class GatewayDfuClient {
    private static final GatewayDfuClient DEFAULT = new GatewayDfuClient();

    public static GatewayDfuClient getDefault() {
        return DEFAULT;
    }

    public void startDfu(Context context, String clientId, String accessToken, int gatewayId, String gatewayMac, final DfuCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError();
            }
        });
    }
}
