// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.gateway.api;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.api.NearbyGateways;
import com.ttlock.bl.sdk.gateway.callback.ConnectCallback;
import com.ttlock.bl.sdk.gateway.callback.GatewayCallback;
import com.ttlock.bl.sdk.gateway.callback.InitGatewayCallback;
import com.ttlock.bl.sdk.gateway.callback.ScanGatewayCallback;
import com.ttlock.bl.sdk.gateway.callback.ScanWiFiByGatewayCallback;
import com.ttlock.bl.sdk.gateway.model.ConfigureGatewayInfo;
import com.ttlock.bl.sdk.gateway.model.DeviceInfo;
import com.ttlock.bl.sdk.gateway.model.GatewayError;

/**
 * Bluetooth client for gateways, talking to the {@link NearbyGateways}. The Bluetooth adapter checks are real; a scan
 * reports the gateways in reach, a connection to one out of reach ends at once as disconnected, and initialising the
 * connected gateway fails with {@link GatewayError#BAD_WIFI_NAME} for an empty network name and
 * {@link GatewayError#COMMUNICATION_DISCONNECTED} when it went out of reach. Results are delivered on the main looper.
 */
public class GatewayClient {
    private static final GatewayClient DEFAULT = new GatewayClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The gateway the last connection reached. */
    private NearbyGateways.Gateway connected;

    public static GatewayClient getDefault() {
        return DEFAULT;
    }

    public void prepareBTService(Context context) {
    }

    public boolean isBLEEnabled(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Asks the user to turn Bluetooth on. */
    public void requestBleEnable(Activity activity) {
        activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
    }

    /** Reports each gateway in reach. */
    public void startScanGateway(ScanGatewayCallback callback) {
        main.post(() -> {
            for (NearbyGateways.Gateway gateway : NearbyGateways.inReach()) {
                callback.onScanGatewaySuccess(gateway.seen());
            }
        });
    }

    public void stopScanGateway() {
    }

    public void connectGateway(ExtendedBluetoothDevice device, ConnectCallback callback) {
        connectGateway(device.getAddress(), callback);
    }

    public void connectGateway(String gatewayMac, ConnectCallback callback) {
        NearbyGateways.Gateway gateway = NearbyGateways.find(gatewayMac);
        if (gateway == null || !gateway.inReach) {
            disconnected(callback);
            return;
        }
        main.post(() -> {
            connected = gateway;
            callback.onConnectSuccess(gateway.seen());
        });
    }

    /** The connected gateway joins the network and the account; it answers its model and revisions. */
    public void initGateway(ConfigureGatewayInfo configureInfo, InitGatewayCallback callback) {
        NearbyGateways.Gateway gateway = connected;
        if (gateway == null || !gateway.inReach) {
            fail(callback);
            return;
        }
        main.post(() -> {
            if (configureInfo.ssid == null || configureInfo.ssid.isEmpty()) {
                callback.onFail(GatewayError.BAD_WIFI_NAME);
                return;
            }
            gateway.uid = configureInfo.uid;
            gateway.ssid = configureInfo.ssid;
            JsonObject info = new JsonObject();
            info.addProperty("modelNum", gateway.model);
            info.addProperty("hardwareRevision", "1.0");
            info.addProperty("firmwareRevision", gateway.firmware);
            callback.onInitGatewaySuccess(new com.google.gson.Gson().fromJson(info, DeviceInfo.class));
        });
    }

    public void scanWiFiByGateway(String gatewayMac, ScanWiFiByGatewayCallback callback) {
        fail(callback);
    }

    private static void disconnected(final ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onDisconnected();
            }
        });
    }

    private static void fail(final GatewayCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(GatewayError.COMMUNICATION_DISCONNECTED);
            }
        });
    }
}
