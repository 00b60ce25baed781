// Stand-in for the device-cloud vendor's camera SDK (not served by any registry): the camera monitor type.
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public interface IRegistorIOTCListener {
}
