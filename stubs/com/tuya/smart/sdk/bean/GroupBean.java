// Stand-in for the device-cloud SDK's group (not served): a group of devices by id, own or shared (the cloud stand-in keeps no groups).
package com.tuya.smart.sdk.bean;

public class GroupBean {
    private long id;
    private boolean share;

    public long getId() {
        return id;
    }

    public boolean isShare() {
        return share;
    }
}
