// Stand-in for the device-cloud SDK's ways a device is reached (not served): only Bluetooth is asked about.
package com.tuya.smart.interior.device.bean;

public enum CommunicationEnum {
    BLE
}
