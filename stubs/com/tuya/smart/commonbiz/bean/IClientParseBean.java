// Stand-in for the vendor's parsed data points of a device or group tile (not served): its switch state and shown text.
package com.tuya.smart.commonbiz.bean;

public interface IClientParseBean {
    boolean getSwitchStatus();

    String getDisplayDps();
}
