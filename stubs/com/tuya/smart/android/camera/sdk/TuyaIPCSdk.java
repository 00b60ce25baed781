// Stand-in for the device-cloud vendor's camera SDK (not served by any registry): the camera messages of the device-cloud
// stand-in (CameraMessages).
package com.tuya.smart.android.camera.sdk;

import com.tuya.smart.android.camera.sdk.api.ITYCameraMessage;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCMessage;
import com.tuya.smart.camera.ipccamerasdk.msgvideo.ITYCloudVideo;
import com.tuya.smart.home.sdk.CameraMessages;

public final class TuyaIPCSdk {
    private static final ITuyaIPCMessage MESSAGE = new ITuyaIPCMessage() {
        @Override
        public ITYCloudVideo createVideoMessagePlayer() {
            return new CameraMessages.Player();
        }

        @Override
        public ITYCameraMessage createCameraMessage() {
            return new CameraMessages.Messages();
        }
    };

    private TuyaIPCSdk() {
    }

    public static ITuyaIPCMessage getMessage() {
        return MESSAGE;
    }
}
