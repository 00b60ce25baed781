// Stand-in for the device-cloud vendor's camera SDK (not served by any registry): the player of a camera's cloud video messages.
package com.tuya.smart.camera.ipccamerasdk.msgvideo;

import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.IRegistorIOTCListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationCallBack;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.camerasdk.typlayer.callback.ProgressCallBack;

public interface ITYCloudVideo {
    void createCloudDevice(String cachePath, String devId, OperationDelegateCallBack callBack);

    void playVideo(String videoUrl, int startTime, String encryptKey, OperationCallBack callBack, OperationCallBack finishCallBack);

    void pauseVideo(OperationCallBack callBack);

    void resumeVideo(OperationCallBack callBack);

    void stopVideo(OperationCallBack callBack);

    void setCloudVideoMute(int mute, OperationDelegateCallBack callBack);

    void audioClose();

    void registorOnP2PCameraListener(AbsP2pCameraListener listener);

    void removeOnDelegateP2PCameraListener();

    void generateCloudCameraView(IRegistorIOTCListener view);

    void startConvertIFrameToImageForVideoMessage(String videoUrl, String encryptKey, String folder, OperationDelegateCallBack callBack);

    void cancelConvertIFrameToImageForVideoMessage();

    void startVideoMessageDownload(String videoUrl, String encryptKey, String folder, String fileName, String coverName,
                                   OperationCallBack callBack, ProgressCallBack progressCallBack, OperationCallBack finishCallBack);

    void cancelCloudDataDownload(OperationCallBack callBack);

    void deinitCloudVideo();
}
