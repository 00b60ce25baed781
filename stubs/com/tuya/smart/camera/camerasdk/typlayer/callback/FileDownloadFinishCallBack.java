// Stand-in for the device-cloud camera SDK (not served by any registry): told when a file of an album download ends.
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public interface FileDownloadFinishCallBack {
    void onFinished(int sessionId, int requestId, String filename, int index, int errCode, Object camera);
}
