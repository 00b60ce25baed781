// Stand-in for the TTLock SDK (not served by any registry): only what the app calls, on the NearbyGateways.
package com.ttlock.bl.sdk.gateway.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ttlock.bl.sdk.api.LockDfuClient;
import com.ttlock.bl.sdk.api.NearbyGateways;
import com.ttlock.bl.sdk.gateway.callback.DfuCallback;

/**
 * Gateway firmware upgrade: a gateway in reach takes the upgrade (with the vendor's access token) in five steps a
 * second apart (20 % each) and then runs firmware one minor version up; a gateway out of reach, or no access token,
 * fails at once. Results come on the main looper.
 */
public class GatewayDfuClient {
    private static final GatewayDfuClient DEFAULT = new GatewayDfuClient();

    public static GatewayDfuClient getDefault() {
        return DEFAULT;
    }

    public void startDfu(Context context, String clientId, String accessToken, int gatewayId, String gatewayMac, final DfuCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            NearbyGateways.Gateway gateway = NearbyGateways.find(gatewayMac);
            if (gateway == null || !gateway.inReach || accessToken == null || accessToken.isEmpty()) {
                callback.onError();
                return;
            }
            LockDfuClient.inSteps(main, percent -> callback.onProgressChanged(gateway.mac, percent, 1f, 1f, 1, 1), () -> {
                gateway.firmware = LockDfuClient.minorUp(gateway.firmware);
                callback.onDfuSuccess(gateway.mac);
            });
        });
    }
}
