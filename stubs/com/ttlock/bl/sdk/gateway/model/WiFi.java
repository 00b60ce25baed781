// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.gateway.model;

/** A Wi-Fi network seen by a gateway. */
public class WiFi {
    public String ssid;
    public int rssi;
}
