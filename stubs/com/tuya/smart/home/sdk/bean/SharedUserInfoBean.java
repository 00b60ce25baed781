// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean;

/** A user a device is shared with; the SDK spells the id getter "Memeber". */
public class SharedUserInfoBean {
    public long memeberId;
    public String userName;

    public long getMemeberId() {
        return memeberId;
    }

    public String getUserName() {
        return userName;
    }
}
