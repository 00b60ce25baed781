// Stand-in for the device-cloud SDK (not served by any registry): a data point's schema entry.
package com.tuya.smart.android.device.bean;

public class SchemaBean {
    public String id;
    public String code;
}
