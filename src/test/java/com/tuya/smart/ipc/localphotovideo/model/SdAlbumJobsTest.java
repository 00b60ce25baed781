/*
 * Drives LocalAlbumContentModel.deleteAlbumFiles against the CameraSdCards store. Setup seeds a
 * home with one camera, cam-1, and puts 45 one-byte pictures, p0.jpg to p44.jpg, into its
 * ipc_emergency_record album, then launches the app. The model reports through a SafeHandler that
 * records each message code in told. Its work finishes on the main looper, so each test idles the
 * looper before checking the card and the codes.
 */
package com.tuya.smart.ipc.localphotovideo.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.utils.Sp;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.home.sdk.CameraSdCards;
import com.tuya.smart.home.sdk.CloudState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/** Files on a camera's SD card deleted through the album model, as the vendor's album screen (missing) drives it. */
@RunWith(RobolectricTestRunner.class)
public class SdAlbumJobsTest {
    /** What the model told the screen, as message codes. */
    private final List<Integer> told = new ArrayList<>();

    @Before
    public void aCardWithFortyFivePictures() throws Exception {
        Sp.setLoginUser(null);
        Seed.cloud();
        long home = CloudState.addHome("ann@home.test", "Shop");
        CloudState.addDevice(home, CloudState.addRoom(home, "Door"), "cam-1", "Door camera", Map.of());
        // Reset before adding so files left by an earlier test don't change the counts.
        CameraSdCards.reset();
        for (int i = 0; i < 45; i++) {
            // Each file's single byte is its index, so no two files have the same content.
            CameraSdCards.addFile("cam-1", "ipc_emergency_record", "p" + i + ".jpg", new byte[]{(byte) i});
        }
        new AppRunner().launch();
    }

    /** The album screen's model on one album of the device. */
    private LocalAlbumContentModel album() {
        // A new model per call, whose handler appends every message's what to told.
        return new LocalAlbumContentModel(RuntimeEnvironment.getApplication(), new SafeHandler(msg -> told.add(msg.what)),
                "cam-1", "ipc_emergency_record");
    }

    @Test
    public void deletesTheChosenFilesInRunsOfForty() {
        List<String> chosen = new ArrayList<>();
        // Choosing 42 files gives two runs of deletion: 40, then 2.
        for (int i = 0; i < 42; i++) {
            chosen.add("p" + i + ".jpg");
        }
        List<String> deleted = new ArrayList<>();
        album().deleteAlbumFiles(chosen, names -> {
            deleted.addAll(names);
            return Unit.INSTANCE;
        });
        // Runs the queued main-thread work so every callback and handler message has arrived
        // before asserting.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(chosen, deleted);
        // Only the three unchosen files stay. They are sorted because the order files() returns is
        // not relied on.
        assertEquals(List.of("p42.jpg", "p43.jpg", "p44.jpg"),
                CameraSdCards.files("cam-1", "ipc_emergency_record").stream().sorted().toList());
        // The exact code order is pinned, and the 109, 110 pair appears once per run: twice for 40
        // + 2 files.
        assertEquals(List.of(118, 119, 109, 110, 109, 110, 117), told);
    }

    @Test
    public void anOfflineCameraDeletesNothing() throws Exception {
        // With the camera offline the model sends only code 121, and all 45 files stay on the
        // card.
        CloudState.setOnline("cam-1", false);
        album().deleteAlbumFiles(List.of("p0.jpg"), names -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(121), told);
        assertEquals(45, CameraSdCards.files("cam-1", "ipc_emergency_record").size());
    }
}
