package com.obtefen.geeksmarthome.activity.doorlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.utils.Sp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Kept;
import lock.BleLock;

/** Ann's own old Bluetooth lock ("Side door", the seed's nearby lock ZMKM0613): its settings and lists, from its controller. */
@RunWith(RobolectricTestRunner.class)
public class DoorLockSettingsJobsTest {

    private BackendServer backend;
    private final AppRunner app = new AppRunner();
    private BleLock lock;

    @Before
    public void openTheLock() throws Exception {
        Sp.setDoorLockAddress("ZMKM0613", "");
        backend = Seed.freshStart();
        // Ann's own fingerprint lock (model 6) that she set up earlier, with the nearby lock's admin code
        Kept.data(backend, "ann@home.test").getAsJsonArray("equipment").get(0).getAsJsonObject().getAsJsonArray("equipmentList")
                .add(com.google.gson.JsonParser.parseString("{clientEquipmentId: 13, equipmentTypeNo: 2, equipmentModelNo: 6,"
                        + " equipmentNote: 'Side door', equipmentDid: 'ZMKM0613', equipmentPassword: '5930172846'}"));
        AppRunner.grantLocation();
        Seed.signIn(app, "ann@home.test", "ann-secret");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        lock = Seed.nearbyLocks().get(2);
        app.click("Side door");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void settingsShowAndChangeTheLocksPasswordNameAndCodesThenDeleteIt() throws Exception {
        tap("btn_titlebar_right");
        tap("container_admin_pwd");
        app.shows("123456", "71%");
        tap("btn_change_password");
        app.type("et_password_new", "246810");
        tap("btn_confirm");
        app.waitUntil(() -> app.current() instanceof DoorLockSettingsActivity);
        assertEquals("246810", lock.keypadPassword);
        tap("container_device_name");
        app.type("Side door", "Garden door");
        app.click("OK");
        app.shows("Garden door");
        tap("btn_reset_dynamic_code");
        app.click("OK");
        app.waitUntil(() -> "Door lock reset dynamic code success".equals(app.toast()));
        assertEquals(1200, lock.dynamicCodes.length());
        assertTrue(Kept.data(backend, "ann@home.test").toString().contains("\"authKeys\":\""));
        tap("btn_delete");
        app.click("OK");
        app.waitUntil(() -> !(app.current() instanceof DoorLockSettingsActivity));
        assertFalse(Kept.data(backend, "ann@home.test").toString().contains("Garden door"));
    }

    @Test
    public void aFingerprintIsEnrolledListedAndDeleted() throws Exception {
        app.click("Door lock fingerprint management");
        tap("btn_titlebar_right");
        app.type("et_fingerprint_name", "Ann's thumb");
        tap("tv_finger_expire_time");
        app.click("btn_confirm");
        tap("btn_next");
        app.shows("Ann's thumb");
        assertEquals(1, lock.fingerprints.size());
        tap("Ann's thumb");
        tap("btn_delete");
        app.click("OK");
        app.waitUntil(() -> app.current() instanceof DoorLockFingerprintManagementActivity && lock.fingerprints.isEmpty());
        assertFalse(Kept.data(backend, "ann@home.test").toString().contains("Ann's thumb"));
    }

    @Test
    public void todaysUnlockShowsInTheLocksRecords() throws Exception {
        app.click("btn_unlock");
        app.waitUntil(() -> "Unlock success".equals(app.toast()));
        tap("Door lock unlock record");
        app.shows("Ann", "Unlock by bluetooth");
    }

    @Test
    public void anEKeySentByEmailIsListedThenDeleted() throws Exception {
        app.click("Door lock send key record list");
        tap("btn_titlebar_right");
        app.type("et_recipient_name", "Bob");
        app.type("et_email_or_phone", "bob@home.test");
        app.click("btn_send_key");
        app.shows("bob@home.test(Bob)");
        assertEquals("Send key success", app.toast());
        tap("bob@home.test(Bob)");
        tap("btn_delete");
        app.click("OK");
        app.waitUntil(() -> app.current() instanceof DoorLockSendKeyRecordListActivity);
        assertFalse(Kept.data(backend, "ann@home.test").toString().contains("bob@home.test"));
    }

    /** Clicks as a second later: the screens drop a click that follows their last one within a second. */
    private void tap(String label) throws ClassNotFoundException {
        ((BaseActivity) app.current()).lastClickTime = 0;
        app.click(label);
    }
}
