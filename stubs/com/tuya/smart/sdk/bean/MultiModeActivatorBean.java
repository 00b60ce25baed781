// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.bean;

public class MultiModeActivatorBean {
    public String ssid;
    public String pwd;
    public String token;
    public long homeId;
    public long timeout;
    public String uuid;
    public int deviceType;
    public String address;
    public String mac;
}
