/*
 * Drives the message centre end to end through an AppRunner against a backend seeded afresh for
 * each test and stopped after it. Each test signs in, opens the notice screen from the home bell
 * and acts on the device or system list or on the edit screen. It then often starts a new
 * AppRunner with the MessageViewModel state reset, so a read or delete must come back from the
 * backend rather than from memory. Helpers find a list item by climbing three parents from its
 * title view and read the unread dots on it. The sign-out test reads Storage directly to check
 * which stored lists are removed.
 */
package com.obtefen.geeksmarthome.activity.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.google.gson.reflect.TypeToken;
import com.obdevel.storage.Storage;
import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.bean.MessageBean;
import com.obtefen.geeksmarthome.viewmodel.MessageViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** The message centre's jobs, from the app's start against the backend stand-in (freshly seeded for each test). */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /**
     * The device messages the seed gives the signed-in user; openMessages waits for all three, and
     * the read-all test checks each of them after reopening.
     */
    private static final List<String> DEVICE_MESSAGES =
            Arrays.asList("Back door unlocked", "Back door battery low", "Front door locked");

    private BackendServer backend;
    /**
     * Not final, because reopenMessages swaps in a new runner and every helper reads this field.
     */
    private AppRunner app = new AppRunner();

    @Before
    public void startFromTheSeed() throws Exception {
        // Kept so the @After method can stop this test's server.
        backend = Seed.freshStart();
        // no lists kept and no fetch within the last 3 minutes
        MessageViewModel.Companion.reset();
        AppRunner.grantLocation();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Signs in from the app's start and opens the messages from the home screen's bell, whose dot tells of the
     *  seed's unread messages. */
    private void openMessages() throws Exception {
        // Sign-in comes first, so the home screen is current when the bell's dot is read.
        Seed.signIn(app, "ann@home.test", "ann-secret");
        // Waiting for the dot proves the seed's unread messages reached the home screen before the
        // bell is clicked.
        app.waitUntil(() -> bellDot() == View.VISIBLE);
        app.click("message_btn");
        assertTrue(app.current() instanceof NoticeActivity);
        app.waitUntil(() -> app.visibleTexts().containsAll(DEVICE_MESSAGES));
    }

    /** Starts the app anew (no lists kept) and opens the messages, as the backend keeps them (the battery message
     *  stays in every test); returns the texts shown. */
    private List<String> reopenMessages() throws Exception {
        // Without this reset the new runner could show lists kept in memory, and the checks that
        // follow would pass without the backend having saved anything.
        MessageViewModel.Companion.reset();
        app = new AppRunner();
        app.launch();
        app.click("message_btn");
        // The battery message is never deleted in any test, so its text is a safe sign that the
        // reloaded list is showing.
        app.waitUntil(() -> app.visibleTexts().contains("Back door battery low"));
        return app.visibleTexts();
    }

    /** The visibility of the home screen's dot on the bell. */
    private int bellDot() {
        // Reads the current activity, so it is called only while the home screen is showing.
        return app.current().findViewById(R.id.message_dot).getVisibility();
    }

    /** Whether the list item of that title shows its unread dot. */
    private boolean dotShown(String title) {
        return item(title).findViewById(R.id.dot_view).getVisibility() == View.VISIBLE;
    }

    /** Goes back from the screen showing. */
    private void back() throws Exception {
        app.current().onBackPressed();
        app.waitUntil(() -> true);
    }

    @Test
    public void theBellShowsTheDeviceAndSystemMessages() throws Exception {
        openMessages();
        // The seed leaves this device message unread and the front door one read.
        assertTrue(dotShown("Back door unlocked"));
        assertFalse(dotShown("Front door locked"));
        app.click("System messages");
        app.waitUntil(() -> app.visibleTexts().contains("Welcome"));
        // Switching to the system tab replaces the device list instead of adding to it.
        assertFalse(app.visibleTexts().contains("Back door unlocked"));
    }

    @Test
    public void aMessageOpenedIsReadOnTheBackend() throws Exception {
        openMessages();
        app.click("Back door unlocked");
        assertTrue(app.current() instanceof NoticeDetailActivity);
        assertTrue(app.visibleTexts().contains("The back door was unlocked with a fingerprint."));
        back();
        // The dot clears only once the detail screen has reported the read, so the test waits for
        // it; the battery message stays unread because only one message was opened.
        app.waitUntil(() -> !dotShown("Back door unlocked"));
        assertTrue(dotShown("Back door battery low"));

        // A new runner with reset state shows whether the read state was saved on the backend.
        reopenMessages();
        assertFalse(dotShown("Back door unlocked"));
        assertTrue(dotShown("Back door battery low"));
    }

    @Test
    public void readAllReadsEveryDeviceMessageAndTheBellsDotGoes() throws Exception {
        openMessages();
        // "right" is the list's edit button; the next assert checks that it opens the edit screen.
        app.click("right");
        assertTrue(app.current() instanceof NoticeEditActivity);
        app.click("read_btn");
        // read_btn becomes disabled once nothing is left unread, which marks that the read-all has
        // taken effect.
        app.waitUntil(() -> !app.view("read_btn").isEnabled());
        app.click("left");
        app.waitUntil(() -> !dotShown("Back door unlocked") && !dotShown("Back door battery low"));
        back();
        // With no unread device messages left, the home bell hides its dot entirely instead of
        // making it invisible.
        assertEquals(View.GONE, bellDot());

        reopenMessages();
        for (String title : DEVICE_MESSAGES) {
            assertFalse(title, dotShown(title));
        }
    }

    @Test
    public void aMessageSelectedIsDeletedOnTheEditScreenAndOneSwipedAwayFromTheList() throws Exception {
        openMessages();
        app.click("right");
        app.click("Front door locked");
        app.click("delete_btn");
        // The delete only happens after the confirm dialog's OK.
        app.click("OK");
        app.waitUntil(() -> !app.visibleTexts().contains("Front door locked"));
        app.click("left");
        // the first item's delete button, which a swipe uncovers
        app.click("delete_button");
        app.waitUntil(() -> !app.visibleTexts().contains("Back door unlocked"));

        // Both deletions must survive a reopen, so they were made on the backend.
        List<String> shown = reopenMessages();
        assertFalse(shown.contains("Front door locked"));
        assertFalse(shown.contains("Back door unlocked"));
    }

    @Test
    public void theEditScreenDeletesOnlyWhatIsSelectedAndOnlyOnOk() throws Exception {
        openMessages();
        app.click("right");
        // With nothing selected, delete is disabled; tapping an item selects it and tapping it
        // again clears the selection.
        assertFalse(app.view("delete_btn").isEnabled());
        app.click("Back door unlocked");
        assertTrue(app.view("delete_btn").isEnabled());
        app.click("Back door unlocked");
        assertFalse(app.view("delete_btn").isEnabled());
        // select all, then none, then all again
        app.click("right");
        assertTrue(app.view("delete_btn").isEnabled());
        app.click("right");
        assertFalse(app.view("delete_btn").isEnabled());
        app.click("right");
        app.click("delete_btn");
        // Cancel leaves all three messages in place.
        app.click("Cancel");
        assertTrue(app.visibleTexts().containsAll(DEVICE_MESSAGES));
        app.click("delete_btn");
        // With all three selected, OK empties the list.
        app.click("OK");
        app.waitUntil(() -> !app.visibleTexts().contains("Front door locked"));

        app.click("left");
        // Back on the list, an empty device list shows "No messages" and hides the edit button.
        app.waitUntil(() -> app.visibleTexts().contains("No messages"));
        assertEquals(View.GONE, app.current().findViewById(R.id.right).getVisibility());
    }

    @Test
    public void turningThePhoneKeepsBothLists() throws Exception {
        openMessages();
        // Recreating the activity stands for a rotation; both tabs must still show their lists
        // afterwards.
        app.recreate();
        app.waitUntil(() -> app.visibleTexts().containsAll(DEVICE_MESSAGES));
        app.click("System messages");
        app.waitUntil(() -> app.visibleTexts().contains("Welcome"));
    }

    @Test
    public void systemMessagesCannotBeSwipedAway() throws Exception {
        openMessages();
        // Device items can be swiped to uncover their delete button, but system items cannot.
        assertTrue(((SwipeLayout) item("Back door unlocked")).isSwipeEnabled());
        app.click("System messages");
        app.waitUntil(() -> app.visibleTexts().contains("Welcome"));
        assertFalse(((SwipeLayout) item("Welcome")).isSwipeEnabled());
    }

    @Test
    public void signingOutForgetsTheStoredMessages() throws Exception {
        // The TypeToken carries the generic list type, so Storage can decode the stored JSON back
        // into MessageBean objects.
        Type type = new TypeToken<List<MessageBean>>() {}.getType();
        openMessages();
        // Opening the messages saves the device list, so the check after sign-out can show that it
        // was removed.
        assertNotNull(Storage.INSTANCE.decodeObject("message_device_list", type));
        back();
        app.click("Me");
        app.click("Settings");
        app.click("Log out");
        assertNull(Storage.INSTANCE.decodeObject("message_device_list", type));
        assertNull(Storage.INSTANCE.decodeObject("message_system_list", type));
    }

    /** The list item showing that title. */
    private View item(String title) {
        // This depends on the title sitting three levels below the item's root in the item layout;
        // changing that nesting breaks every dot and swipe check.
        return (View) app.view(title).getParent().getParent().getParent();
    }
}
