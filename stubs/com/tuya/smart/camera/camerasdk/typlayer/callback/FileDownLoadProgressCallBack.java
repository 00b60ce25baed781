// Stand-in for the device-cloud vendor's camera SDK callback (not served by any registry).
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public interface FileDownLoadProgressCallBack {
    void onProgress(int sessionId, int requestId, int pos, String filename, Object camera);
}
