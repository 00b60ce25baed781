/*
 * Runs the old Bluetooth door lock flows through AppRunner, from sign-in to the lock's controller,
 * against BleLock objects from Seed.nearbyLocks and a BackendServer whose per-user data Kept
 * exposes. Each test starts the backend fresh with location granted and the Bluetooth adapter on.
 * It then signs Ann in and either adds a lock or taps Front door and unlock. The assertions read
 * both the lock's counters and the data the backend kept.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;
import android.os.Looper;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.utils.Sp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import backend.Kept;
import lock.BleLock;

/** The old Bluetooth door locks, from the Home tab, against the lock stand-ins near the phone (seed "nearbyLocks"). */
@RunWith(RobolectricTestRunner.class)
public class DoorLockJobsTest {

    private BackendServer backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void signInWithBluetoothOn() throws Exception {
        // Resets the address Sp keeps for lock ZMKM0031 to empty, so a value left from an earlier
        // test is not reused.
        Sp.setDoorLockAddress("ZMKM0031", "");
        backend = Seed.freshStart();
        AppRunner.grantLocation();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Add device, Door locks, Fingerprint lock, then the scan and this lock. */
    private void addLock(String name) throws Exception {
        app.click("Add device");
        app.click("Door locks");
        app.click("Fingerprint lock");
        app.click("btn_next");
        app.shows("ID : " + name);
        app.click("ID : " + name);
    }

    @Test
    public void aLockInSettingModeIsSetUpJoinsTheHomeAndOpens() throws Exception {
        // The second nearby lock is the one in setting mode. Setting it up fills its dynamic codes
        // and sends its admin code to the backend.
        BleLock lock = Seed.nearbyLocks().get(1);
        Seed.signIn(app, "ann@home.test", "ann-secret");
        addLock(lock.name);
        app.waitUntil(() -> "Add device success".equals(app.toast()));
        assertEquals(1200, lock.dynamicCodes.length());
        assertTrue(Kept.data(backend, "ann@home.test").toString().contains(lock.adminCode));
        app.waitUntil(() -> app.current() instanceof DoorLockControllerActivity);
        app.click("btn_unlock");
        app.waitUntil(() -> "Unlock success".equals(app.toast()));
        assertEquals(1, lock.unlocks);
        app.waitUntil(() -> Kept.data(backend, "ann@home.test").has("operations"));
        // the add screen, still below, has done its work: the unlock doesn't set the lock up and add it again
        long end = System.currentTimeMillis() + 2000;
        // Polls until two real seconds have passed, which gives the add screen below the
        // controller time to act on the unlock if it were going to.
        app.waitUntil(() -> System.currentTimeMillis() > end);
        app.click("btn_titlebar_right");
        long later = System.currentTimeMillis() + 2000;
        app.waitUntil(() -> System.currentTimeMillis() > later);
        assertTrue(app.current() instanceof DoorLockSettingsActivity);
        String kept = Kept.data(backend, "ann@home.test").toString();
        // The first and last positions of the lock's equipmentDid match, so the kept data holds no
        // second copy of the lock.
        assertEquals(kept.indexOf("\"equipmentDid\":\"" + lock.name), kept.lastIndexOf("\"equipmentDid\":\"" + lock.name));
    }

    @Test
    public void aSharedLockOpensWithinItsKeysPeriod() throws Exception {
        BleLock lock = Seed.nearbyLocks().get(0);
        Seed.signIn(app, "ann@home.test", "ann-secret");
        app.click("Front door");
        app.click("btn_unlock");
        app.waitUntil(() -> "Unlock success".equals(app.toast()));
        assertEquals(1, lock.unlocks);
        // The logged operation carries the account id 31 of the share through which Ann holds the
        // Front door.
        assertEquals("31", Kept.data(backend, "ann@home.test").getAsJsonArray("operations").get(0)
                .getAsJsonObject().get("clientEquipmentAccountId").getAsString());
        // A second tap while the first unlock's connection is still open opens it again.
        long later = System.currentTimeMillis() + 1100;
        // Waits past the one second within which the screens drop a repeated click, so the second
        // tap counts.
        app.waitUntil(() -> System.currentTimeMillis() > later);
        app.click("btn_unlock");
        app.waitUntil(() -> lock.unlocks == 2);
    }

    @Test
    public void aSharedKeyPastItsPeriodOpensNothing() throws Exception {
        List<BleLock> locks = Seed.nearbyLocks();
        // Sets the first share's failureTime to a value the app treats as past, as the Key expired
        // toast shows.
        Kept.data(backend, "ann@home.test").getAsJsonArray("shares").get(0).getAsJsonObject()
                .addProperty("failureTime", "1704153600000");
        Seed.signIn(app, "ann@home.test", "ann-secret");
        app.click("Front door");
        app.click("btn_unlock");
        // There is no wait here: the expiry toast is already up right after the click, and the
        // lock's unlock count stays at zero.
        assertEquals("Key expired", app.toast());
        assertEquals(0, locks.get(0).unlocks);
    }

    @Test
    public void aLockThatKnowsAnotherAdminCodeRefusesTheKey() throws Exception {
        BleLock lock = Seed.nearbyLocks().get(0);
        // The lock now holds an admin code other than the one the app sends, so it refuses the
        // key.
        lock.adminCode = "1111111111";
        Seed.signIn(app, "ann@home.test", "ann-secret");
        app.click("Front door");
        app.click("btn_unlock");
        app.waitUntil(() -> "Invalid admin ID".equals(app.toast()));
        assertEquals(0, lock.unlocks);
    }

    @Test
    public void withNoLockInReachTheUnlockFailsAfterTheScan() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        app.click("Front door");
        // performClick followed by idleFor moves the main looper's clock 11 seconds ahead, past
        // the scan, without waiting in real time.
        app.view("btn_unlock").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("Could not connect to the lock", app.toast());
    }
}
