// Stand-in for the device-cloud vendor's camera SDK (not served by any registry): the camera monitor type.
package com.tuya.smart.camera.camerasdk.typlayer.callback;

import com.tuya.smart.camera.camerasdk.bean.TuyaAudioFrameInfo;
import com.tuya.smart.camera.camerasdk.bean.TuyaVideoFrameInfo;

import java.nio.ByteBuffer;

public interface IRegistorIOTCListener {
    void receiveFrameYUVData(int sessionId, ByteBuffer y, ByteBuffer u, ByteBuffer v, TuyaVideoFrameInfo info, Object camera);

    void receivePCMData(int sessionId, ByteBuffer pcm, TuyaAudioFrameInfo info, Object camera);

    void onSessionStatusChanged(Object camera, int sessionId, int status);
}
