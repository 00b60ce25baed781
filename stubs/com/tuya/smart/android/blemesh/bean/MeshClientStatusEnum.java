// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.blemesh.bean;

public enum MeshClientStatusEnum {
    CONNECTED, CONNECTING, DISCONNECTED
}
