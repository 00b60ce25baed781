// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.gateway.api;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.gateway.callback.ConnectCallback;
import com.ttlock.bl.sdk.gateway.callback.GatewayCallback;
import com.ttlock.bl.sdk.gateway.callback.InitGatewayCallback;
import com.ttlock.bl.sdk.gateway.callback.ScanGatewayCallback;
import com.ttlock.bl.sdk.gateway.callback.ScanWiFiByGatewayCallback;
import com.ttlock.bl.sdk.gateway.model.ConfigureGatewayInfo;
import com.ttlock.bl.sdk.gateway.model.GatewayError;

/**
 * Bluetooth client for gateways. The Bluetooth adapter checks are real; no gateway is ever in
 * reach: a scan finds nothing, a connection ends at once as disconnected and gateway commands fail
 * with {@link GatewayError#COMMUNICATION_DISCONNECTED}. Results are delivered on the main looper.
 */
public class GatewayClient {
    private static final GatewayClient DEFAULT = new GatewayClient();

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

    public void startScanGateway(ScanGatewayCallback callback) {
    }

    public void stopScanGateway() {
    }

    public void connectGateway(ExtendedBluetoothDevice device, ConnectCallback callback) {
        disconnected(callback);
    }

    public void connectGateway(String gatewayMac, ConnectCallback callback) {
        disconnected(callback);
    }

    public void initGateway(ConfigureGatewayInfo configureInfo, InitGatewayCallback callback) {
        fail(callback);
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
