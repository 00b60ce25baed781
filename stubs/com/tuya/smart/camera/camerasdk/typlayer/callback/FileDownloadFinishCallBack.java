// Stand-in for the device-cloud vendor's camera SDK callback (not served by any registry).
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public interface FileDownloadFinishCallBack {
    void onFinished(int sessionId, int requestId, String filename, int index, int errorCode, Object cameraObj);
}
