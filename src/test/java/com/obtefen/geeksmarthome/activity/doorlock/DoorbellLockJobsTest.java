/*
 * Tests locks bound to a plug from the device cloud, reached from the Kettle plug's panel through
 * its Lock route, and the count of unread lock messages. Before each test the Bluetooth adapter is
 * turned on, and the bound-lock list in LockUtil and LockMessageManager's state are emptied, since
 * both outlive a test. Each test starts its own backend, and boundLocks reads the bindings that
 * backend kept for Ann.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.MainActivity;
import com.obtefen.geeksmarthome.activity.ttlock.TTLockControllerActivity;
import com.obtefen.geeksmarthome.activity.ttlock.TTLockSettingActivity;
import com.obtefen.geeksmarthome.utils.LockMessageManager;
import com.obtefen.geeksmarthome.utils.LockUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Kept;

/** A lock bound to a device-cloud device (the doorbell's panel route "Lock"), and the lock messages' unread count. */
@RunWith(RobolectricTestRunner.class)
public class DoorbellLockJobsTest {

    private BackendServer backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void bluetoothOnNothingBound() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        LockUtil.INSTANCE.getBoundLocks().clear();
        LockMessageManager.reset();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private JsonArray boundLocks() {
        JsonObject data = Kept.data(backend, "ann@home.test");
        // With no "locks" entry it returns a new empty array that is not part of the kept data, so
        // adding to that array changes nothing.
        return data.has("locks") ? data.getAsJsonArray("locks") : new JsonArray();
    }

    /** From Home: the Kettle plug's panel, its Lock route. */
    private void openPanelLockRoute() throws Exception {
        app.click("Kettle plug");
        app.click("Lock");
    }

    @Test
    public void annBindsHerBackDoorOpensItFromThePanelAndUnbindsIt() throws Exception {
        backend = Seed.startSignedIn(app);
        openPanelLockRoute();
        // With no lock bound, the Lock route opens the bind page listing Ann's locks.
        assertTrue(app.current() instanceof BindDoorLockActivity);
        app.click("Back door");
        app.waitUntil(() -> app.current() instanceof TTLockControllerActivity);
        assertEquals(1, boundLocks().size());
        // The binding joins Back door's lock id 11 to the plug's did, plug-1.
        assertEquals("11", boundLocks().get(0).getAsJsonObject().get("lockId").getAsString());
        assertEquals("plug-1", boundLocks().get(0).getAsJsonObject().get("tuyaDid").getAsString());
        app.current().onBackPressed();
        app.waitUntil(() -> !(app.current() instanceof TTLockControllerActivity));
        // Now that a lock is bound, the Lock route goes straight to the lock's controller.
        app.click("Lock");
        app.waitUntil(() -> app.current() instanceof TTLockControllerActivity);
        app.click("Door lock settings");
        assertTrue(app.current() instanceof TTLockSettingActivity);
        app.click("unbindlock_btn");
        app.click("OK");
        // Confirming the unbind empties the backend's list of bindings.
        app.waitUntil(() -> boundLocks().size() == 0);
    }

    @Test
    public void aBoundLockThatIsGoneIsUnboundAndTheBindPageOffersTheOthers() throws Exception {
        backend = Seed.freshStart();
        JsonObject gone = new JsonObject();
        gone.addProperty("tuyaDid", "plug-1");
        gone.addProperty("tuyaPid", "plug");
        gone.addProperty("lockId", "99");
        gone.addProperty("lockType", "ttlock");
        // The locks array is put into the kept data first, so boundLocks returns it and the next
        // add lands there.
        Kept.data(backend, "ann@home.test").add("locks", new JsonArray());
        boundLocks().add(gone);
        AppRunner.grantLocation();
        Seed.signIn(app, "ann@home.test", "ann-secret");
        openPanelLockRoute();
        app.waitUntil(() -> app.current() instanceof BindDoorLockActivity);
        app.shows("Back door");
        // Lock 99 is not among Ann's locks, so opening the route unbinds it and falls back to the
        // bind page offering Back door.
        assertEquals(0, boundLocks().size());
    }

    @Test
    public void theUnreadLockMessagesAreCountedForHome() throws Exception {
        backend = Seed.startSignedIn(app);
        // Signing in from the seed leaves two unread lock messages, and the main screen's view
        // model then reports an unread message.
        app.waitUntil(() -> LockMessageManager.countUnread() == 2);
        assertTrue(((MainActivity) app.current()).getViewModel().getHasUnreadMessage().getValue());
    }
}
