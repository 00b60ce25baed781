// Stand-in for the device-cloud vendor's camera SDK (not served by any registry): the progress of a download, in percent.
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public interface ProgressCallBack {
    void onProgress(int sessionId, int requestId, int progress, Object camera);
}
