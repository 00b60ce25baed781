/*
 * Runs FaceDetectPresenter against three faces seeded in CameraFaces for cam-1: Ann with 2
 * pictures, Ann again with 1 and Bob with 3. An inline IFaceDetectView sends the list, merge and
 * delete callbacks to show(). show() keeps the delivered items for later selection and writes one
 * "name pictures" string per item into shown. Results arrive on the main looper, so each step
 * idles it before asserting.
 */
package com.tuya.smart.ipc.recognition.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.utils.Sp;
import com.tuya.smart.home.sdk.CameraFaces;
import com.tuya.smart.ipc.recognition.adapter.item.FaceDetectItem;
import com.tuya.smart.ipc.recognition.bean.FaceServiceStatueBean;
import com.tuya.smart.ipc.recognition.view.IFaceDetectView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A camera's recognised faces through the face presenter, as the vendor's face screen (missing) drives it. */
@RunWith(RobolectricTestRunner.class)
public class FaceListJobsTest {
    /** The face screen's part: it shows the list it is given. */
    private final List<String> shown = new ArrayList<>();
    /**
     * The same FaceDetectItem objects the presenter delivered, so setSelect on them marks what the
     * presenter reads on the next call.
     */
    private final List<FaceDetectItem> items = new ArrayList<>();

    @Before
    public void aCameraWithThreeFaces() {
        Sp.setLoginUser(null);
        CameraFaces.reset();
        CameraFaces.addFace("cam-1", "Ann", 2);
        CameraFaces.addFace("cam-1", "Ann again", 1);
        CameraFaces.addFace("cam-1", "Bob", 3);
    }

    private void show(List<FaceDetectItem> list) {
        // Both lists are replaced, not appended, so they reflect only the latest callback.
        items.clear();
        items.addAll(list);
        shown.clear();
        for (FaceDetectItem item : list) {
            shown.add(item.getName() + " " + item.getPictures());
        }
    }

    @Test
    public void listsMergesAndDeletesTheCameraFaces() throws Exception {
        Activity host = new AppRunner().launch();
        // The launched activity fills both of the first two constructor arguments.
        FaceDetectPresenter presenter = new FaceDetectPresenter(host, host, new IFaceDetectView() {
            public void updateFaceList(List<FaceDetectItem> list) { show(list); }
            public void finishMerge(List<FaceDetectItem> list) { show(list); }
            public void finishTransform() { }
            public void showAddFaceListDialog(int faceNum) { }
            public void updateServiceState(FaceServiceStatueBean bean) { }
            public void deleteFace(List<FaceDetectItem> list) { show(list); }
        }, "cam-1");

        presenter.getFaceList();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Ann 2", "Ann again 1", "Bob 3"), shown);

        items.get(0).setSelect(true);
        items.get(1).setSelect(true);
        // Merging the selected Ann (2) and Ann again (1) leaves one Ann with 2 + 1 = 3 pictures,
        // named after the first selected item.
        presenter.mergeFace(items);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Ann 3", "Bob 3"), shown);

        // After the merge, items was replaced by [Ann, Bob], so index 1 is now Bob.
        items.get(1).setSelect(true);
        presenter.deleteFace(items);
        // The list is fetched again after deleting, and only Ann 3 remains.
        presenter.updateFaceList();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Ann 3"), shown);
    }
}
