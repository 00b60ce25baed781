/*
 * Checks the contact page after a signed-in start: the rows come from the backend, Call and Open
 * hand an intent to another app, Copy puts a value on the clipboard, and customer service lists
 * its contacts. The before-method waits for the phone row, so every test begins with the rows
 * loaded. assertOutside takes the next intent the app sent outside itself and compares its action
 * and its data URI.
 */
package com.obtefen.geeksmarthome.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Intent;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

/** Contact us and customer service (Compose pages), from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    private BackendServer backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void signInFromTheSeed() throws Exception {
        backend = Seed.startSignedIn(app);
        app.click("Contact us");
        // The rows arrive asynchronously; waiting for the phone number keeps the tests from
        // clicking on an empty page.
        app.waitUntil(() -> app.visibleTexts().contains("+44 20 7946 0000"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void contactUsShowsTheCompanysRowsAndCallsOrChatsOnWhatsApp() throws Exception {
        assertTrue(app.current() instanceof ComposeMainActivity);
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("Contact us", "+44 20 7946 0000", "help@home.test",
                "https://www.youtube.com/@smarthome", "Customer service")));
        app.click("Call");
        // Call opens the dialer with the number filled in; it does not place the call itself.
        assertOutside(Intent.ACTION_DIAL, "tel:+44 20 7946 0000");

        app.click("Customer service");
        // The customer-service entries load separately, so the test waits for both before clicking
        // one.
        app.waitUntil(() -> app.visibleTexts().containsAll(Arrays.asList("Sales", "After-sales")));
        app.click("After-sales");
        // The After-sales link carries the number as digits only, without the spaces or plus sign.
        assertOutside(Intent.ACTION_VIEW, "https://wa.me/447700900002");
    }

    @Test
    public void copyPutsTheRowsValueOnTheClipboardAndOpenShowsTheYouTubeLink() throws Exception {
        app.click("Copy");
        // The first Copy button belongs to the phone row, so the clipboard must hold the phone
        // number.
        ClipboardManager clipboard = app.current().getSystemService(ClipboardManager.class);
        assertEquals("+44 20 7946 0000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy success", app.toast());
        app.click("Open");
        assertOutside(Intent.ACTION_VIEW, "https://www.youtube.com/@smarthome");
    }

    private void assertOutside(String action, String data) {
        // Each call consumes one intent, so the assertions must come in the same order the app
        // sent them.
        Intent intent = app.nextOutside();
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }
}
