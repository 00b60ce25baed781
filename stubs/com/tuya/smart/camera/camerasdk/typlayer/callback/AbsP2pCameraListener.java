// Stand-in for the device-cloud vendor's camera SDK (not served by any registry): what a player reports as it plays.
package com.tuya.smart.camera.camerasdk.typlayer.callback;

import java.nio.ByteBuffer;

public abstract class AbsP2pCameraListener {
    /** A frame shown: with the play position and the length, in milliseconds. */
    public void onReceiveFrameYUVData(int sessionId, ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height,
                                      int frameRate, int isKeyFrame, long timestamp, long progress, long duration,
                                      Object camera) {
    }
}
