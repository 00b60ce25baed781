// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.gateway.callback;

import com.ttlock.bl.sdk.gateway.model.WiFi;

import java.util.List;

public interface ScanWiFiByGatewayCallback extends GatewayCallback {
    /** Called with the networks found so far, possibly more than once. */
    void onScanWiFiByGateway(List<WiFi> wifiList);

    /** Called once when the Wi-Fi scan is complete. */
    void onScanWiFiByGatewaySuccess();
}
