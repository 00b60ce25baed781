// Stand-in for the vendor home page's Bluetooth badge of a tile (not served): none, online or offline.
package com.tuya.smart.homepage.view.bean;

public enum BleOnlineStatus {
    INVISIBLE, BLE_ONLINE, BLE_OFFLINE
}
