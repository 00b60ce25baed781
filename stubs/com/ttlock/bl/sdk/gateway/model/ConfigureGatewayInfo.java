// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.gateway.model;

/** What a gateway needs to join Wi-Fi and the user's account. */
public class ConfigureGatewayInfo {
    public int uid;
    public String userPwd;
    public String ssid;
    public String wifiPwd;
    public String plugName;
}
