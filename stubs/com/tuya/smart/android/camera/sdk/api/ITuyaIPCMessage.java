// Stand-in for the device-cloud vendor's camera SDK (not served by any registry): makes message players and message lists.
package com.tuya.smart.android.camera.sdk.api;

import com.tuya.smart.camera.ipccamerasdk.msgvideo.ITYCloudVideo;

public interface ITuyaIPCMessage {
    ITYCloudVideo createVideoMessagePlayer();

    ITYCameraMessage createCameraMessage();
}
