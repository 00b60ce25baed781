// Stand-in for the device-cloud vendor's camera SDK (not served by any registry): a camera's native P2P object.
package com.tuya.smart.camera.ipccamerasdk.p2p;

public interface ICameraP2P {
    enum PLAYMODE { LIVE, PLAYBACK }

    /** The monitor the frames go to. */
    void generateCameraView(Object view);
}
