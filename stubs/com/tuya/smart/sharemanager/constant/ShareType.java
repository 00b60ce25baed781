// Stand-in for the device-cloud vendor's share module (not served by any registry): the ways to share.
package com.tuya.smart.sharemanager.constant;

public enum ShareType {
    SMS, EMAIL, MORE
}
