// Stand-in for the device-cloud vendor's camera face recognition module (not served by any registry): the camera's face-detection switch, kept
// by the device-cloud stand-in (CameraFaces).
package com.tuya.smart.ipc.recognition.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.home.sdk.CameraFaces;

public class CameraFaceDetectModel extends BaseModel {
    public enum AIRecognitionState {
        OPEN, CLOSE
    }

    private final String devId;

    public CameraFaceDetectModel(Context context, SafeHandler handler, String devId) {
        super(context, handler);
        this.devId = devId;
    }

    public boolean isOpenFace() {
        return CameraFaces.isDetecting(devId);
    }

    public void setOpenFace(boolean open) {
        CameraFaces.setDetecting(devId, open);
    }

    public AIRecognitionState getRecognitionState() {
        return isOpenFace() ? AIRecognitionState.OPEN : AIRecognitionState.CLOSE;
    }

    @Override
    public void onDestroy() {
    }
}
