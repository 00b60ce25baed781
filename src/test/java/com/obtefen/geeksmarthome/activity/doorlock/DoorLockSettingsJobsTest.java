/*
 * Tests the settings and key screens of Ann's own old Bluetooth lock through AppRunner. Each test
 * first writes the lock's record into the backend's kept data, signs Ann in, turns Bluetooth on
 * and opens the lock from Home. It then works the screens and checks both the BleLock and the kept
 * data. The record carries CODE_TABLE, from which the passcode test recomputes the expected
 * digits. tap clears the click guard of the current activity and its fragments before each click,
 * since these flows click faster than the screens accept.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.utils.Sp;
import com.wx.wheelview.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Kept;
import lock.BleLock;

/** Ann's own old Bluetooth lock ("Side door", the seed's nearby lock ZMKM0613): its settings, lists and passcodes, from its controller. */
@RunWith(RobolectricTestRunner.class)
public class DoorLockSettingsJobsTest {

    private BackendServer backend;
    private final AppRunner app = new AppRunner();
    private BleLock lock;
    /**
     * Nine hundred digits, 0 to 9 repeated 90 times. The digit at position p is p mod 10, so the
     * three-digit group at index 5, positions 15 to 17, reads 567.
     */
    private static final String CODE_TABLE = "0123456789".repeat(90);

    @Before
    public void startFresh() throws Exception {
        // Resets the address Sp keeps for ZMKM0613 to empty before each test.
        Sp.setDoorLockAddress("ZMKM0613", "");
        backend = Seed.freshStart();
    }

    /** Signs in with Ann's own lock of that model (set up earlier, with the nearby lock's admin code and a code table) and opens it. */
    private void open(int model) throws Exception {
        // The record goes into the first equipment group before sign-in, so the app finds the lock
        // in the list it loads on signing in. The model number is the only field the tests vary.
        annsLocks().add(com.google.gson.JsonParser.parseString("{clientEquipmentId: 13, equipmentTypeNo: 2, equipmentModelNo: " + model + ","
                        + " equipmentNote: 'Side door', equipmentDid: 'ZMKM0613', equipmentPassword: '5930172846',"
                        + " authKeys: '" + CODE_TABLE + "'}"));
        AppRunner.grantLocation();
        Seed.signIn(app, "ann@home.test", "ann-secret");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        // The third nearby lock is ZMKM0613, the lock the record names.
        lock = Seed.nearbyLocks().get(2);
        app.click("Side door");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void settingsShowAndChangeTheLocksPasswordNameAndCodesThenDeleteIt() throws Exception {
        open(6);
        tap("btn_titlebar_right");
        tap("container_admin_pwd");
        app.shows("123456", "71%");
        tap("btn_change_password");
        app.type("et_password_new", "246810");
        tap("btn_confirm");
        app.waitUntil(() -> app.current() instanceof DoorLockSettingsActivity);
        // The new password reached the lock itself, not only the screen.
        assertEquals("246810", lock.keypadPassword);
        tap("container_device_name");
        // type finds the name field by the text it holds, which is the lock's current name.
        app.type("Side door", "Garden door");
        app.click("OK");
        app.shows("Garden door");
        tap("btn_reset_dynamic_code");
        app.click("OK");
        app.waitUntil(() -> "Dynamic code reset".equals(app.toast()));
        // Resetting fills the lock with 1200 characters of dynamic codes and gives the backend
        // record an authKeys field.
        assertEquals(1200, lock.dynamicCodes.length());
        assertTrue(Kept.data(backend, "ann@home.test").toString().contains("\"authKeys\":\""));
        tap("btn_delete");
        app.click("OK");
        app.waitUntil(() -> !(app.current() instanceof DoorLockSettingsActivity));
        assertFalse(Kept.data(backend, "ann@home.test").toString().contains("Garden door"));
    }

    @Test
    public void aFingerprintIsEnrolledListedAndDeleted() throws Exception {
        addFrom("Door lock fingerprint management");
        app.type("et_fingerprint_name", "Ann's thumb");
        tap("tv_finger_expire_time");
        app.click("btn_confirm");
        tap("btn_next");
        app.shows("Ann's thumb");
        // The enrolment reached the lock, which now holds one fingerprint.
        assertEquals(1, lock.fingerprints.size());
        tap("Ann's thumb");
        tap("btn_delete");
        app.click("OK");
        // Waits for both the return to the list and the delete on the lock itself.
        app.waitUntil(() -> app.current() instanceof DoorLockFingerprintManagementActivity && lock.fingerprints.isEmpty());
        assertFalse(Kept.data(backend, "ann@home.test").toString().contains("Ann's thumb"));
    }

    @Test
    public void todaysUnlockShowsInTheLocksRecordsAfterModel9UploadedThoseTheLockKept() throws Exception {
        open(9);
        app.click("OK");
        app.click("btn_unlock");
        app.waitUntil(() -> "Unlock success".equals(app.toast()));
        tap("Door lock unlock record");
        // The record list shows today's Bluetooth unlock by Ann next to a password unlock the lock
        // kept.
        app.shows("Ann", "Unlock by Bluetooth", "Unlock by password");
        // The lock's records empty once the app has uploaded them.
        app.waitUntil(lock.records::isEmpty);
    }

    @Test
    public void anEKeySentByEmailIsListedThenDeletedAndAPermanentOneSent() throws Exception {
        addFrom("Door lock send key record list");
        app.type("et_recipient_name", "Bob");
        app.type("et_email_or_phone", "bob@home.test");
        app.click("btn_send_key");
        app.shows("bob@home.test(Bob)");
        assertEquals("Send key success", app.toast());
        tap("bob@home.test(Bob)");
        tap("container_effective_time");
        tap("btn_titlebar_right");
        app.waitUntil(() -> app.current() instanceof DoorLockSendKeyDetailsActivity);
        app.shows("Valid");
        tap("btn_delete");
        app.click("OK");
        app.waitUntil(() -> app.current() instanceof DoorLockSendKeyRecordListActivity);
        assertFalse(Kept.data(backend, "ann@home.test").toString().contains("bob@home.test"));
        tap("btn_titlebar_right");
        tap("Permanent");
        app.type("et_recipient_name", "Bob");
        app.type("et_email_or_phone", "bob@home.test");
        app.click("btn_send_key");
        app.shows("bob@home.test(Bob)");
        JsonArray locks = annsLocks();
        // The permanent key is the first auth of the last lock record in Ann's list, and its type
        // is 2.
        assertEquals("2", locks.get(locks.size() - 1).getAsJsonObject().getAsJsonArray("auths").get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void aOnceDynamicPasscodeIsMadeFromTheLocksTableCopiedAndForwardedByEmail() throws Exception {
        addFrom("Door lock send password record");
        app.type("et_remark", "Cleaner");
        tap("btn_get_password");
        // A one-time passcode has six digits: three taken from the table, then the three-digit
        // index they were taken from.
        app.waitUntil(() -> view("tv_pwd").length() == 6);
        String passcode = view("tv_pwd");
        int index = Integer.parseInt(passcode.substring(3));
        assertTrue(index < 100);
        // The first three digits must equal the table group at that index, so with index 5 both
        // read 567. An index below 100 keeps the group within the first 300 characters.
        assertEquals(CODE_TABLE.substring(index * 3, index * 3 + 3), passcode.substring(0, 3));
        tap("btn_copy");
        assertEquals("Copy success", app.toast());
        tap("btn_forward_password");
        app.type("et_email", "bob@home.test");
        tap("btn_send");
        app.waitUntil(() -> "Send success".equals(app.toast()));
        // The code Seed reads as mailed from the backend is the one shown on screen.
        assertEquals(passcode, Seed.codeMailedTo(backend, "bob@home.test"));
        app.current().onBackPressed();
        app.shows("Cleaner", passcode);
        tap("Cleaner");
        app.shows("ZMKM0613", "One-time");
    }

    @Test
    public void aTimeLimitedPasscodeOfThirtyDaysSwitchedToHoursLastsTwentyThreeHours() throws Exception {
        addFrom("Door lock send password record");
        tap("Time-limited");
        ViewPager pager = (ViewPager) app.view("view_pager");
        pager.scrollTo(pager.getCurrentItem() * pager.getWidth(), 0); // the slide, which the test doesn't draw
        app.type("et_remark", "Cleaner");
        // the wheels turned to days, to 30, then back to hours
        ((WheelView<?>) app.view("wheel_view_unite")).setSelection(1);
        ((WheelView<?>) app.view("wheel_view_time")).setSelection(29);
        ((WheelView<?>) app.view("wheel_view_unite")).setSelection(0);
        // One pass through waitUntil lets the wheels' selection callbacks run before the passcode
        // is requested.
        app.waitUntil(() -> true); // the wheels report their turns
        tap("btn_get_password");
        app.waitUntil(() -> view("tv_pwd").length() == 9);
        // A time-limited passcode has nine digits, and here its last three read 023, matching the
        // 23 hours the test's name gives.
        assertTrue(view("tv_pwd").endsWith("023"));
    }

    /** Opens Ann's model 6 lock, the controller's menu item and its add button. */
    private void addFrom(String menu) throws Exception {
        open(6);
        app.click(menu);
        tap("btn_titlebar_right");
    }

    /**
     * Ann's first equipment group's equipmentList in the kept data. Adding to it changes what the
     * backend returns.
     */
    private JsonArray annsLocks() {
        return Kept.data(backend, "ann@home.test").getAsJsonArray("equipment").get(0).getAsJsonObject().getAsJsonArray("equipmentList");
    }

    private String view(String label) {
        return ((android.widget.TextView) app.view(label)).getText().toString();
    }

    /** Clicks as a second later: the screens drop a click that follows their last one within a second. */
    private void tap(String label) throws ClassNotFoundException {
        ((BaseActivity) app.current()).lastClickTime = 0;
        // Fragments keep their own click time, so each BaseFragment in the activity is cleared as
        // well.
        for (androidx.fragment.app.Fragment fragment : ((BaseActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.obtefen.geeksmarthome.fragment.BaseFragment) {
                ((com.obtefen.geeksmarthome.fragment.BaseFragment) fragment).lastClickTime = 0;
            }
        }
        app.click(label);
    }
}
