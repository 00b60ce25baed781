/*
 * Tests CameraMJEPGModel's cloud video path. Setup registers one message, motion-1, on cam-1 in
 * CameraMessages: 3000 ms long, with URL, key "key-1" and an eight-byte payload. It then launches
 * the app. The model reports to a SafeHandler recorded as "what/arg1" strings, and message 10100
 * carries a progress map that is kept in lastInfo. Play, pause, download, delete and share all run
 * on the main looper, which after() moves forward in virtual time.
 */
package com.tuya.smart.ipc.messagecenter.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.utils.Sp;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.utils.IPCCameraUtils;
import com.tuya.smart.home.sdk.CameraMessages;
import com.tuya.smart.ipc.messagecenter.utils.ShareMessageUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A camera's cloud video message through the message model, as the vendor's message screen (missing) drives it. */
@RunWith(RobolectricTestRunner.class)
public class CloudMessageJobsTest {
    private static final String URL = "https://cloud.stand-in/cam-1/motion-1.mp4";
    /**
     * The saved and shared files are compared byte for byte with this payload.
     */
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
    /** The screen's part: what the model told it, as "what/arg1". */
    private final List<String> told = new ArrayList<>();
    /**
     * Holds the obj of the most recent 10100 message only.
     */
    private Object lastInfo;

    @Before
    public void aCameraWithAThreeSecondMessage() throws Exception {
        Sp.setLoginUser(null);
        CameraMessages.reset();
        CameraMessages.addVideoMessage("cam-1", "motion-1", URL, "key-1", 3000, 1_700_000_000_000L, VIDEO, List.of());
        new AppRunner().launch();
    }

    private CameraMJEPGModel model() {
        return new CameraMJEPGModel(RuntimeEnvironment.getApplication(), "cam-1", new SafeHandler(msg -> {
            told.add(msg.what + "/" + msg.arg1);
            // Only 10100 messages carry the progress map; every other obj is ignored.
            if (msg.what == 10100) {
                lastInfo = msg.obj;
            }
            return true;
        }));
    }

    private static void after(int millis) {
        // idleFor advances the looper's clock and runs the tasks that fall due within it, so
        // playback time passes without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsPausesDownloadsAndDeletesAMessage() throws Exception {
        CameraMJEPGModel model = model();
        model.onResume();
        model.playVideo(URL, 0, "key-1");
        after(1000);
        // Paused after 1000 ms; the 5000 ms that follow must not move progress, so it stays at
        // 1000 of 3000.
        model.pauseVideo();
        after(5000);
        assertEquals(Map.of("progress", 1000L, "duration", 3000L), lastInfo);
        model.resumeVideo();
        // Resuming and letting 2000 ms pass brings progress to the 3000 ms end. The list then pins
        // the whole code order across play, pause and resume, with arg1 0 throughout.
        after(2000);
        assertEquals(List.of("10099/0", "10101/0", "10100/0", "10102/0", "10103/0", "10100/0", "10100/0", "10104/0"), told);

        model.downloadVideoItem(URL, "key-1");
        // after(0) runs the tasks already due without moving the clock.
        after(0);
        // Reads the first .mp4 found in the download folder and expects it to hold the payload
        // exactly.
        File[] saved = new File(IPCCameraUtils.DOWNLOAD_PATH).listFiles((dir, name) -> name.endsWith(".mp4"));
        assertArrayEquals(VIDEO, Files.readAllBytes(saved[0].toPath()));

        model.deleteMsg(List.of("motion-1"));
        after(0);
        // The deletion's last report is 11005 with arg1 0, and the store keeps no id for cam-1.
        assertEquals("11005/0", told.get(told.size() - 1));
        assertEquals(List.of(), CameraMessages.ids("cam-1"));
    }

    @Test
    public void aWrongKeyOrAnUnknownMessageFails() throws Exception {
        CameraMJEPGModel model = model();
        model.playVideo(URL, 0, "key-2");
        model.deleteMsg(List.of("motion-9"));
        after(0);
        // Against the first test's codes, the wrong key turns 10101's arg1 from 0 to 1, and the
        // unknown id does the same for 11005.
        assertEquals(List.of("10099/0", "10101/1", "11005/1"), told);
    }

    @Test
    public void sharesAMessageVideoFromItsLinkWithTheKey() throws Exception {
        ShareMessageUtil.INSTANCE.shareMediaWithParams(RuntimeEnvironment.getApplication(),
                Map.of("type", "3", "mediaUrl", URL + "@key-1"), model().getCloudVideo());

        // The share starts a chooser; the wrapped intent's EXTRA_STREAM points at a file that must
        // hold the payload.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(shared.getPath()).toPath()));
    }
}
