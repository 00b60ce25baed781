// Stand-in for the device-cloud vendor's camera face recognition module (not served by any registry): the camera's recognised faces, from the
// device-cloud stand-in (CameraFaces); reports 101 (list), 106 (list after a merge), 100 (count), 102 (service).
package com.tuya.smart.ipc.recognition.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.home.sdk.CameraFaces;
import com.tuya.smart.ipc.recognition.adapter.item.FaceDetectItem;
import com.tuya.smart.ipc.recognition.bean.FaceServiceStatueBean;

import java.util.ArrayList;
import java.util.List;

public class FaceRecognitionModel extends BaseModel {
    private final String devId;

    public FaceRecognitionModel(Context context, String devId, SafeHandler handler) {
        super(context, handler);
        this.devId = devId;
    }

    private List<FaceDetectItem> items() {
        List<FaceDetectItem> items = new ArrayList<>();
        for (CameraFaces.Face face : CameraFaces.faces(devId)) {
            items.add(new FaceDetectItem(face.id, face.name, face.pictures));
        }
        return items;
    }

    /** The list (type 0 on opening, 1 on a refresh: the stand-in answers both alike). */
    public void getFaceList(int type) {
        resultSuccess(101, items());
    }

    public void getFaceNum() {
        resultSuccess(100, CameraFaces.faces(devId).size());
    }

    public void deleteFace(String ids) {
        CameraFaces.delete(devId, FaceIds.parse(ids));
    }

    public void mergeFace(String ids) {
        CameraFaces.merge(devId, FaceIds.parse(ids));
        resultSuccess(106, items());
    }

    public void getServiceState() {
        resultSuccess(102, new FaceServiceStatueBean(CameraFaces.serviceStatus(devId)));
    }

    @Override
    public void onDestroy() {
    }
}
