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

    public static HomeProxy getHomeProxy() {
        return HOME_PROXY;
    }

    private static final HomeProxy HOME_PROXY = new HomeProxy();

    /** The camera SDK's view of the cloud: its device data and the camera MQTT channel. */
    public static final class HomeProxy {
        public com.tuya.smart.home.sdk.TuyaHomeSdk.DataInstance getDataInstance() {
            return com.tuya.smart.home.sdk.TuyaHomeSdk.getDataInstance();
        }

        public CameraInstance getCameraInstance() {
            return new CameraInstance();
        }
    }

    public static final class CameraInstance {
        /** A wake message on "m/w/<devId>" with the CRC-32 of the device's local key wakes it (it comes online). */
        public void publishWirelessWake(String topic, byte[] message) {
            String devId = topic.substring("m/w/".length());
            com.tuya.smart.sdk.bean.DeviceBean device = com.tuya.smart.home.sdk.CloudState.getDevice(devId);
            if (device != null && device.getLocalKey() != null && java.util.Arrays.equals(message,
                    com.tuya.smart.camera.utils.chaos.IntToButeArray.intToByteArray(
                            com.tuya.smart.camera.utils.chaos.CRC32.getChecksum(device.getLocalKey().getBytes())))) {
                com.tuya.smart.home.sdk.CloudState.setOnline(devId, true);
            }
        }
    }
}
