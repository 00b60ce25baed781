// Stand-in for the device-cloud vendor's family extra info (not served): the cloud stand-in keeps none for its homes.
package com.tuya.smart.commonbiz.api.family.bean;

public class FamilyExtraInfoBean {
    private boolean defaultHome;

    public boolean getDefaultHome() {
        return defaultHome;
    }
}
