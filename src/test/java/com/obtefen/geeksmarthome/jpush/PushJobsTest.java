/*
 * Exercises the app's FCM messaging service under Robolectric. Each test builds a data-only
 * RemoteMessage and hands it to a freshly created FCMMessagingService. It then taps notification
 * texts or call buttons through AppRunner and checks three things: which screen is on top, what
 * the TuyaUtils tag logged, and whether the notification under
 * PhoneCallNotification.NOTIFICATION_ID is still posted. A class rule seeds the backend once.
 * Before every test the cloud is reseeded, the saved login user is cleared and Ann signs in again,
 * so each test starts signed in on the main screen. Doorbell messages raise the call notification,
 * while the alarm message posts an ordinary one whose tap reopens MainActivity.
 */
package com.obtefen.geeksmarthome.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.MainActivity;
import com.obtefen.geeksmarthome.utils.Sp;
import com.syteno.stencil.component.media.PlayMediaEnum;
import com.tuya.smart.panelcaller.PanelActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Device-cloud push messages and the doorbell's call, handed to the app's push service as the push host hands them. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * A class rule, so the backend starts once for the whole class; per-test state is rebuilt in
     * annSignedIn instead.
     */
    @ClassRule
    public static final ExternalResource BACKEND = Seed.seededBackend();
    private final AppRunner app = new AppRunner();
    private final NotificationManager notifications =
            RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

    @Before
    public void annSignedIn() throws Exception {
        Seed.cloud();
        // Clearing the saved user before signIn keeps a session from an earlier test from carrying
        // over into this one.
        Sp.setLoginUser(null);
        Seed.signIn(app, "ann@home.test", "ann-secret");
    }

    /** The push host hands the device cloud's message of that type about the device to the app's push service. */
    private void push(String msgType, String devId, String title, String content) throws Exception {
        Bundle data = new Bundle();
        data.putString("msgClassification", "intelligent_notification");
        data.putString("msgType", msgType);
        data.putString("devId", devId);
        data.putString("msgId", "m1");
        // Title and content travel in the link as ct and cc. Uri.encode turns spaces into %20, so
        // "Kettle plug" becomes "Kettle%20plug". msgId m1 here must match the bundle's msgId,
        // since the doorbell route below expects msgid=m1.
        data.putString("link", "tuyaSmart://message?ct=" + Uri.encode(title) + "&cc=" + Uri.encode(content)
                + "&type=" + msgType + "&ts=1700000000&msgId=m1");
        // A new service per message, built through Robolectric so its create step runs before
        // onMessageReceived.
        Robolectric.buildService(FCMMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        app.waitUntil(() -> true);
    }

    private boolean routed(String url) {
        // Only an exact log line counts: the same URL with other query order or extra parameters
        // does not match.
        return ShadowLog.getLogsForTag("TuyaUtils").stream().anyMatch(log -> log.msg.equals("initTuyaPanel2: " + url));
    }

    @Test
    public void aPushMessagesNotificationOpensTheMainScreenWhichFollowsItsAction() throws Exception {
        // Kept so the check below proves a new MainActivity was started, not that the old one
        // simply stayed on top.
        Activity main = app.current();
        push("alarm", "plug-1", "Kettle plug", "Switched on");
        app.tapNotification("Kettle plug");
        assertTrue(app.current() instanceof MainActivity && app.current() != main);

        push("doorbell", "door-1", "Front door", "Someone is at the door");
        app.tapNotification("Someone is at the door");
        // The route is built from the pushed devId and msgId plus a fixed doorbell camera type.
        assertTrue(routed("syteNo://camera_door_bell?devId=door-1&msgid=m1&extra_camera_type=doorbell"));

        push("doorbell", "door-1", "Front door", "Someone is at the door");
        // Answering opens the panel for the ringing device and must also cancel the call
        // notification.
        app.tapNotification("answer_call_button");
        assertTrue(app.current() instanceof PanelActivity);
        assertEquals("door-1", app.current().getIntent().getStringExtra("devId"));
        assertNull(shadowOf(notifications).getNotification(PhoneCallNotification.NOTIFICATION_ID));
    }

    @Test
    public void aDoorbellCallRingsUntilHungUp() throws Exception {
        push("doorbell", "door-1", "Front door", "Someone is at the door");
        // The call notification is looked up by its fixed id. Its sound is checked on the channel
        // because the sound belongs to the channel, not to the notification.
        Notification call = shadowOf(notifications).getNotification(PhoneCallNotification.NOTIFICATION_ID);
        Uri doorbell = Uri.parse(PlayMediaEnum.DOORBELL.medialFile);
        assertEquals(doorbell, notifications.getNotificationChannel(call.getChannelId()).getSound());
        // With FLAG_INSISTENT the sound repeats until the notification is cancelled or the shade
        // is opened, which gives the ringing.
        assertTrue((call.flags & Notification.FLAG_INSISTENT) != 0);
        assertEquals(Notification.CATEGORY_CALL, call.category);
        // A full-screen intent lets the call take over the screen like an incoming phone call.
        assertNotNull(call.fullScreenIntent);

        app.tapNotification("hang_up_button");
        assertNull(shadowOf(notifications).getNotification(PhoneCallNotification.NOTIFICATION_ID));
    }

    @Test
    public void theCallAfterAHungUpOneIsAnsweredWithItsOwnDoorbellsPanel() throws Exception {
        // Hanging up door-1 and then answering door-2's call must open door-2's panel, so the
        // answer action has to carry the latest call's device and not one left from an earlier
        // call.
        push("doorbell", "door-1", "Front door", "Someone is at the door");
        app.tapNotification("hang_up_button");
        push("doorbell", "door-2", "Back door", "Someone is at the door");
        app.tapNotification("answer_call_button");
        assertTrue(app.current() instanceof PanelActivity);
        assertEquals("door-2", app.current().getIntent().getStringExtra("devId"));
    }

    @Test
    public void otherMessagesShowNothingAndOtherActionsOpenNothing() throws Exception {
        // The first message has a classification but no link, and the second has a marketing
        // classification; neither may post anything, so zero active notifications remain.
        Bundle data = new Bundle();
        data.putString("msgClassification", "intelligent_notification");
        Robolectric.buildService(FCMMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        data.putString("msgClassification", "marketing");
        data.putString("link", "tuyaSmart://message?ct=Sale");
        Robolectric.buildService(FCMMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        assertEquals(0, notifications.getActiveNotifications().length);

        push("doorbell", "door-1", "Front door", "Someone is at the door");
        // Each row is action, URL and device id: an action with both values set, a link action
        // with an empty URL, and a panel action with a null URL and an empty device id.
        for (String[] action : new String[][] {{"ring", "x", "door-1"}, {"link", "", null}, {"panel", null, ""}}) {
            // flag 1 plus the three tuya extras are the extras the main screen reads, so each
            // start is handled like a tapped action.
            Intent intent = new Intent(app.current(), MainActivity.class).putExtra("flag", 1)
                    .putExtra("tuyaAction", action[0]).putExtra("tuyaUrl", action[1]).putExtra("tuyaDevId", action[2]);
            // the main screen stays on top: it opened no screen of its own nor another app's
            assertTrue(app.start(intent) instanceof MainActivity);
            // nextOutside being null means no intent left the app for another one.
            assertNull(app.nextOutside());
        }
        assertTrue(ShadowLog.getLogsForTag("TuyaUtils").stream().noneMatch(log -> log.msg.startsWith("initTuyaPanel2")));
        // The call notification raised by the doorbell push above is no longer posted after these
        // starts.
        assertNull(shadowOf(notifications).getNotification(PhoneCallNotification.NOTIFICATION_ID));
    }
}
