package com.obtefen.geeksmarthome.activity.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.utils.Sp;

import org.hg.library.activity.GalleryActivity;
import org.hg.library.view.HGNetworkImageView;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import backend.BackendServer;

/** Feedback from the Me tab (type, text, pictures, submit, history, detail) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {

    private static BackendServer backend;
    private final AppRunner app = new AppRunner();
    private File pictures;

    @BeforeClass
    public static void startTheBackend() throws Exception {
        backend = Seed.backend(BackendServer.SEED);
    }

    @AfterClass
    public static void stopTheBackend() {
        backend.stop();
    }

    @Before
    public void forgetTheSession() throws Exception {
        Seed.cloud();
        Sp.setLoginUser(null);
        // allowed on an earlier run, so the main screen does not ask
        AppRunner.grantLocation();
        pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (File old : pictures.listFiles()) {
            old.delete();
        }
    }

    /** Puts a small PNG into the Pictures folder, newer than the ones before it, and returns its bytes. */
    private byte[] picture(String name, int age) throws Exception {
        byte[] png = ("\u0089PNG\r\n\u001a\n" + name).getBytes("ISO-8859-1");
        File file = new File(pictures, name);
        Files.write(file.toPath(), png);
        file.setLastModified(1_000_000_000_000L - age * 1000L);
        return png;
    }

    /** Signs in, opens the Me tab's feedback, picks the type and writes the text. */
    private void writeFeedback(String type, String text) throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        app.click("Me");
        app.click("Feedback");
        app.waitUntil(() -> app.visibleTexts().contains(type));
        app.click(type);
        app.type("Describe the problem or your suggestion", text);
    }

    /** Submits, confirms, and opens the latest feedback of the history. */
    private void submitAndOpenFromTheHistory(String text) throws Exception {
        app.click("Submit");
        app.click("OK");
        app.click("right");
        app.waitUntil(() -> app.visibleTexts().contains(text));
        app.click(text);
        assertTrue(app.current() instanceof FeedbackDetailActivity);
    }

    /** What the backend serves at the URL the picture view was given. */
    private static byte[] fetched(View picture) throws Exception {
        try (InputStream in = new URL((String) ((HGNetworkImageView) picture).currentSource).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void feedbackWithAPictureIsKeptAndShownInTheHistory() throws Exception {
        byte[] png = picture("crack.png", 0);
        writeFeedback("App problem", "The lamp does not answer");
        // an empty slot opens the picker, a filled one the preview
        app.click("iv_img1");
        app.click("iv_img1");
        assertTrue(app.current() instanceof GalleryActivity);
        assertTrue(app.visibleTexts().contains("1/1"));
        app.current().onBackPressed();
        app.waitUntil(() -> app.current() instanceof FeedbackActivity);

        submitAndOpenFromTheHistory("The lamp does not answer");
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("App problem", "The lamp does not answer")));
        assertArrayEquals(png, fetched(app.view("iv_image")));
    }

    @Test
    public void atMostThreePicturesAreTakenAndARemovedOneIsNotSent() throws Exception {
        byte[] newest = picture("a.png", 0);
        picture("b.png", 1);
        byte[] third = picture("c.png", 2);
        picture("d.png", 3);
        writeFeedback("Device problem", "Two pictures");
        // the picker hands back the newest three; removing the second moves the third into its slot
        app.click("iv_img1");
        app.click("btn_delete2");

        submitAndOpenFromTheHistory("Two pictures");
        ViewGroup images = (ViewGroup) app.view("container_imgs");
        assertEquals(2, images.getChildCount());
        assertArrayEquals(newest, fetched(images.getChildAt(0).findViewById(R.id.iv_image)));
        assertArrayEquals(third, fetched(images.getChildAt(1).findViewById(R.id.iv_image)));
    }

    @Test
    public void blankFeedbackIsNotSent() throws Exception {
        writeFeedback("App problem", "   ");
        app.click("Submit");
        assertTrue(app.current() instanceof FeedbackActivity);
        assertFalse(app.visibleTexts().contains("Your feedback has been sent."));
        // nor refused by the backend (Feedback failed): no request went out
        assertNull(app.toast());
    }
}
