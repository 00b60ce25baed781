// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.gateway.callback;

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;

public interface ConnectCallback {
    void onConnectSuccess(ExtendedBluetoothDevice device);

    void onDisconnected();
}
