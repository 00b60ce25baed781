// Stand-in for the device-cloud vendor's camera face recognition module (not served by any registry): the face list screen.
package com.tuya.smart.ipc.recognition.view;

import com.tuya.smart.ipc.recognition.adapter.item.FaceDetectItem;
import com.tuya.smart.ipc.recognition.bean.FaceServiceStatueBean;

import java.util.List;

public interface IFaceDetectView {
    void updateFaceList(List<FaceDetectItem> list);

    void finishMerge(List<FaceDetectItem> list);

    void finishTransform();

    void showAddFaceListDialog(int faceNum);

    void updateServiceState(FaceServiceStatueBean bean);

    void deleteFace(List<FaceDetectItem> list);
}
