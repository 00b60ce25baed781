/*
 * Drives the app against a backend and simulated TT locks and gateway near the phone. Tests cover
 * adding, unlocking, locking, settings, keys, passcodes, fingerprints, IC cards and unlock records
 * for the Back door, then the lock gateway. Each test starts its own backend, through freshStart
 * plus a sign-in or through startSignedIn, and @After stops it. Results are checked three ways: on
 * screen, in the simulated devices' state from NearbyLocks and NearbyGateways, and in the account
 * data the backend keeps, read through Kept. The app's screens take one tap a second, so many
 * steps sleep or wait a second before the next click.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.fragment.ttlock.TTDoorLockCreateCustomPasswordFragment;
import com.ttlock.bl.sdk.api.NearbyGateways;
import com.ttlock.bl.sdk.api.NearbyLocks;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Kept;

/** TT locks from the Home tab: adding one near the phone, unlocking and locking an own and a shared one; the TT gateway. */
@RunWith(RobolectricTestRunner.class)
public class TTLockJobsTest {

    /**
     * The Back door's address, used to find its simulated state in NearbyLocks.
     */
    private static final String BACK_DOOR = "52:A1:0C:3D:11:07";

    private BackendServer backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void bluetoothOn() throws Exception {
        // Bluetooth must be on for lock scans and connections to run.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        // no lock screen of an earlier test is open: the last one to close stops Bluetooth
        java.lang.reflect.Field screens = com.obtefen.geeksmarthome.utils.TTLockUtil.class.getDeclaredField("retainCount");
        screens.setAccessible(true);
        // The null target works because the field is static.
        screens.setInt(null, 0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Signs in from a fresh start and opens the Back door's lock screen from Home. */
    private void openBackDoorAs(String email, String password) throws Exception {
        // The backend is assigned here so that @After can stop it. freshStart leaves the app
        // signed out, so the sign-in below uses the given account.
        backend = Seed.freshStart();
        AppRunner.grantLocation();
        Seed.signIn(app, email, password);
        app.click("Back door");
        assertTrue(app.current() instanceof TTLockControllerActivity);
        app.shows("Back door", "Tap to unlock, press and hold to lock");
    }

    /** Opens Ann's Back door, which keeps the permanent passcode 4321. */
    private NearbyLocks.Lock openAnnsBackDoorWithPasscode() throws Exception {
        openBackDoorAs("ann@home.test", "ann-secret");
        NearbyLocks.Lock lock = NearbyLocks.find(BACK_DOOR);
        // Maps passcode to a two-long period whose second value is the end that givesItTheNextHour
        // compares with the clock. {0, 0} is the seeded permanent code.
        lock.passcodes.put("4321", new long[]{0, 0});
        return lock;
    }

    /** The unlock and lock records the backend keeps for the account. */
    private JsonArray records(String email) {
        JsonObject data = Kept.data(backend, email);
        // Before the first record there is no "operations" key, so an empty array makes size()
        // read 0.
        return data.has("operations") ? data.getAsJsonArray("operations") : new JsonArray();
    }

    @Test
    public void aKeypadLockInSettingModeIsAddedAndItsLockScreenOpens() throws Exception {
        backend = Seed.startSignedIn(app);
        app.click("Add device");
        app.click("Door locks");
        app.click("Keypad lock");
        app.click("btn_next");
        assertTrue(app.current() instanceof TTLockScanActivity);
        // The scan lists S202_2208 but must not list S202_1107.
        app.shows("ID: S202_2208");
        assertFalse(app.visibleTexts().contains("ID: S202_1107"));
        app.click("ID: S202_2208");
        app.waitUntil(() -> app.current() instanceof TTLockControllerActivity);
        assertEquals("Add device success", app.toast());
        app.shows("Keypad lock");
        // Adding the lock takes it out of setting mode.
        assertFalse(NearbyLocks.find("52:A1:0C:3D:22:08").settingMode);
    }

    @Test
    public void annUnlocksAndLocksHerBackDoorAndTheBackendRecordsBoth() throws Exception {
        openBackDoorAs("ann@home.test", "ann-secret");
        app.click("btn_unlock");
        assertEquals("Unlock success", app.toast());
        assertFalse(NearbyLocks.find(BACK_DOOR).locked);
        // Records reach the backend after the toast, so the test waits for the count. Unlock is
        // stored as operationType 1 and lock as 2.
        app.waitUntil(() -> records("ann@home.test").size() == 1);
        assertEquals(11, records("ann@home.test").get(0).getAsJsonObject().get("clientEquipmentId").getAsInt());
        assertEquals(1, records("ann@home.test").get(0).getAsJsonObject().get("operationType").getAsInt());
        // A long press locks, as the screen's hint says.
        app.longClick("btn_unlock");
        assertEquals("Lock success", app.toast());
        assertTrue(NearbyLocks.find(BACK_DOOR).locked);
        app.waitUntil(() -> records("ann@home.test").size() == 2);
        assertEquals(2, records("ann@home.test").get(1).getAsJsonObject().get("operationType").getAsInt());
    }

    @Test
    public void bobUnlocksTheBackDoorAnnSharedWithinItsPeriodAndSeesItsSettings() throws Exception {
        openBackDoorAs("bob@home.test", "bob-secret");
        app.click("btn_unlock");
        assertEquals("Unlock success", app.toast());
        app.waitUntil(() -> records("bob@home.test").size() == 1);
        // Bob's record on the shared lock carries the share's account id from the seed.
        assertEquals(32, records("bob@home.test").get(0).getAsJsonObject().get("clientEquipmentAccountId").getAsInt());
        app.click("Door lock settings");
        app.shows(BACK_DOOR, "Back door");
    }

    @Test
    public void aLockOutOfReachFailsToUnlockAndNothingIsRecorded() throws Exception {
        openBackDoorAs("ann@home.test", "ann-secret");
        // With the lock out of reach, the unlock ends in a connection timeout shown as a toast.
        // The lock stays locked and no record is made.
        NearbyLocks.setInReach(BACK_DOOR, false);
        app.click("btn_unlock");
        app.waitUntil(() -> "lock connect time out".equals(app.toast()));
        assertTrue(NearbyLocks.find(BACK_DOOR).locked);
        assertEquals(0, records("ann@home.test").size());
    }

    @Test
    public void annReadsAndChangesHerBackDoorsAdminPasscodeReadsItsBatteryAndUpgradesItsFirmware() throws Exception {
        openBackDoorAs("ann@home.test", "ann-secret");
        app.click("Door lock settings");
        app.click("container_admin_pwd");
        // Reads the admin passcode from the lock; 1234567 is its seeded value.
        app.shows("1234567");
        app.click("container_battery");
        app.shows("85%");
        app.click("btn_change_password");
        app.type("et_password_new", "7654321");
        app.click("btn_confirm");
        assertTrue(app.current() instanceof TTLockSettingActivity);
        app.shows("7654321");
        assertEquals("7654321", NearbyLocks.find(BACK_DOOR).adminPasscode);
        app.click("container_check_firmware_upgrade");
        app.shows("Current version 1.0.0. New version 1.1.0 is available. Upgrade now?");
        app.click("Upgrade");
        app.waitUntil(() -> "Upgrade success".equals(app.toast()));
        assertEquals("1.1.0", NearbyLocks.find(BACK_DOOR).firmware);
    }

    @Test
    public void aNewAdminPasscodeTheLockOutOfReachMissesCanBeTriedAgain() throws Exception {
        openBackDoorAs("ann@home.test", "ann-secret");
        app.click("Door lock settings");
        app.click("btn_change_password");
        NearbyLocks.setInReach(BACK_DOOR, false);
        app.type("et_password_new", "7654321");
        app.click("btn_confirm");
        assertEquals("lock connect time out", app.toast());
        // After the timeout the change screen stays open for another try, and the lock keeps its
        // old passcode.
        assertTrue(app.current() instanceof TTDoorLockChangePasswordActivity);
        assertEquals("1234567", NearbyLocks.find(BACK_DOOR).adminPasscode);
    }

    @Test
    public void annRenamesHerBackDoorClearsItsPasscodesAndDeletesIt() throws Exception {
        openAnnsBackDoorWithPasscode();
        app.click("Door lock settings");
        app.click("container_device_name");
        app.type("Back door", "Garden door");
        app.click("OK");
        // The new name reaches the backend after the dialog, so the test waits on the kept
        // equipment note.
        app.waitUntil(() -> ownBackDoor().get("equipmentNote").getAsString().equals("Garden door"));
        app.click("btn_reset_dynamic_code");
        app.click("OK");
        // Clearing the dynamic codes empties the lock's passcodes, including the 4321 added
        // beforehand.
        assertTrue(NearbyLocks.find(BACK_DOOR).passcodes.isEmpty());
        app.click("btn_delete");
        app.click("OK");
        app.waitUntil(() -> !(app.current() instanceof TTLockSettingActivity));
        // Deleting the lock puts it back into setting mode, and its row leaves the list.
        assertTrue(NearbyLocks.find(BACK_DOOR).settingMode);
        assertFalse(app.visibleTexts().contains("Garden door"));
    }

    @Test
    public void annSwitchesSoundRemoteUnlockAndAutoLockAndAddsAPassageModeDayAtTheSameTimes() throws Exception {
        openBackDoorAs("ann@home.test", "ann-secret");
        // Day 1 of passage mode runs from minute 510 to 1065 after midnight: 510 / 60 = 8.5 is
        // 08:30 and 1065 / 60 = 17.75 is 17:45, the times the screen shows.
        NearbyLocks.find(BACK_DOOR).passageMode.put(1, new int[]{510, 1065});
        app.click("Door lock settings");
        app.click("btn_change_door_lock_sound");
        app.shows("Current status: on");
        app.click("Off");
        assertTrue(NearbyLocks.find(BACK_DOOR).mute);
        backToSettings();
        app.click("btn_change_door_lock_remote_unlock");
        app.click("On");
        assertTrue(NearbyLocks.find(BACK_DOOR).remoteUnlock);
        backToSettings();
        app.click("btn_change_door_lock_autolock_period");
        app.click("container_autolock_period");
        app.click("10s");
        app.click("btn_confirm");
        // Picking 10s sets the lock's auto-lock to 10 seconds, and the settings row shows it
        // afterwards.
        assertEquals(10, NearbyLocks.find(BACK_DOOR).autoLockSeconds);
        backToSettings();
        app.shows("10s");
        app.click("btn_change_door_lock_passage_mode");
        app.shows("08:30", "17:45");
        app.click("door_lock_passage_mode_day_3");
        app.click("btn_titlebar_right");
        // Day 3 was given the same times as day 1.
        assertArrayEquals(new int[]{510, 1065}, NearbyLocks.find(BACK_DOOR).passageMode.get(3));
    }

    @Test
    public void annSendsBobAPermanentEKeyWithAdminRights() throws Exception {
        openBackDoorAs("ann@home.test", "ann-secret");
        app.click("Door lock send key record list");
        app.click("btn_titlebar_right");
        app.click("Permanent");
        ViewPager pager = (ViewPager) app.view("view_pager");
        pager.scrollTo(pager.getCurrentItem() * pager.getWidth(), 0); // the slide, which the test doesn't draw
        app.type("et_recipient_name", "Bob");
        app.type("et_email_or_phone", "bob@home.test");
        app.click("btn_is_authorized");
        // The send click must come a second after the authorised switch's click.
        aSecondLater();
        app.click("btn_send_key");
        // Sending is done once the backend's Back door has an "auths" array. Its first entry is
        // the new key, with type and isAuthorized stored as strings.
        app.waitUntil(() -> ownBackDoor().has("auths"));
        JsonObject key = ownBackDoor().getAsJsonArray("auths").get(0).getAsJsonObject();
        assertEquals("1", key.get("type").getAsString());
        assertEquals("2", key.get("isAuthorized").getAsString());
    }

    @Test
    public void annWritesACustomPasscodeToTheLockAfterATooShortOneAndItIsListed() throws Exception {
        openBackDoorAs("ann@home.test", "ann-secret");
        app.click("Door lock send password record");
        app.click("btn_titlebar_right");
        app.click("Add password");
        app.click("Custom");
        // the pager's other tabs have name fields too
        for (androidx.fragment.app.Fragment tab : ((TTDoorLockSendPasswordActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (tab instanceof TTDoorLockCreateCustomPasswordFragment) {
                ((TTDoorLockCreateCustomPasswordFragment) tab).et_pwd_name.setText("Cleaner");
            }
        }
        app.click("btn_create_pwd");
        app.shows("Enter custom password");
        app.type("4 to 9 digits", "123");
        app.click("OK");
        // "123" has three digits, below the allowed four to nine, so the lock is not written.
        assertEquals("The password must be 4 to 9 digits", app.toast());
        Thread.sleep(1000); // the tab takes one tap a second
        app.click("btn_create_pwd");
        app.shows("Enter custom password");
        app.type("4 to 9 digits", "24680");
        app.click("OK");
        // The five-digit "24680" is accepted, shown and written to the lock.
        app.shows("24680");
        assertTrue(NearbyLocks.find(BACK_DOOR).passcodes.containsKey("24680"));
        // Closing the send screen returns to the passcode list, which reloads and shows the name
        // given on the custom tab.
        app.current().finish();
        app.waitUntil(() -> app.visibleTexts().contains("Cleaner"));
    }

    @Test
    public void annAddsAPermanentFingerprintInFourPressesAndItIsListedByName() throws Exception {
        startsAdding("Door lock fingerprint management", "right", "Add fingerprint", "et_fingerprint_name", "Ann's thumb");
        app.click("btn_next");
        app.waitUntil(() -> app.current() instanceof TTLockFingerprintManagementActivity);
        app.shows("Ann's thumb", "Permanent");
        // Once there is an entry, the list's empty-data view is hidden.
        assertFalse(app.current().findViewById(com.obtefen.geeksmarthome.R.id.container_empty_data_view).isShown());
        assertEquals(1, NearbyLocks.find(BACK_DOOR).fingerprints.size());
        // The lock keys fingerprints by number, and the only key is the one just added.
        givesItTheNextHour("Ann's thumb", "container_finger_expire_time", NearbyLocks.find(BACK_DOOR).fingerprints,
                NearbyLocks.find(BACK_DOOR).fingerprints.keySet().iterator().next());
        assertFalse(app.visibleTexts().contains("Valid for"));
    }

    @Test
    public void aFingerprintSwitchedBackToPermanentAfterADateWasPickedIsSavedAsPermanent() throws Exception {
        startsAdding("Door lock fingerprint management", "right", "Add fingerprint", "et_fingerprint_name", "Ann's thumb");
        // Switches away from permanent, picks the offered expiry date, then switches back to
        // permanent before saving, each step a second apart.
        app.click("iv_permanent");
        aSecondLater();
        app.click("tv_finger_expire_time");
        app.click("btn_confirm");
        aSecondLater();
        app.click("iv_permanent");
        aSecondLater();
        app.click("btn_next");
        app.waitUntil(() -> app.current() instanceof TTLockFingerprintManagementActivity);
        app.shows("Ann's thumb", "Permanent");
        // The saved auth has no failureTime, so the picked date was dropped.
        assertFalse(ownBackDoor().getAsJsonArray("auths").get(0).getAsJsonObject().has("failureTime"));
    }

    @Test
    public void leavingTheLockScreensWhileTheLockWaitsForACardBreaksTheEnrolmentOffAndNothingIsAdded() throws Exception {
        startsAdding("Door lock IC card management", "btn_titlebar_right", "Add IC card", "et_ic_card_name", "Spare card");
        app.view("btn_next").performClick(); // without waiting for the enrolment's end
        app.waitUntil(() -> "Connected. Put the IC card on the lock.".equals(app.toast()));
        // The two-second wait below is counted from this uptime reading.
        long started = android.os.SystemClock.uptimeMillis();
        // Three finish calls close the add screen, the card list and the lock screen, ending the
        // lock connection while the card is awaited.
        for (int screen = 0; screen < 3; screen++) { // the add, list and lock screens
            app.current().finish();
            app.waitUntil(() -> true);
        }
        assertFalse(app.current() instanceof TTLockControllerActivity);
        // Closing the last lock screen disconnects the lock, and the app reports it.
        assertEquals("lock is disconnected", app.toast());
        app.waitUntil(() -> android.os.SystemClock.uptimeMillis() > started + 2000); // past the card's reading
        // Even after the card's reading time, neither the lock nor the backend holds the card.
        assertTrue(NearbyLocks.find(BACK_DOOR).cards.isEmpty());
        assertFalse(ownBackDoor().toString().contains("Spare card"));
    }

    @Test
    public void theLocksKeypadUnlocksAreUploadedAndShownWithTheAppsOfThatDay() throws Exception {
        NearbyLocks.Lock lock = openAnnsBackDoorWithPasscode();
        app.click("btn_unlock");
        app.waitUntil(() -> records("ann@home.test").size() == 1);
        // A wrong code is refused. The right code unlocks and adds an entry to the lock's log.
        assertFalse(NearbyLocks.enterPasscode(BACK_DOOR, "1111"));
        assertTrue(NearbyLocks.enterPasscode(BACK_DOOR, "4321"));
        // Copies that keypad entry and dates the copy 86,400,000 ms (24 h) earlier. The log then
        // holds two keypad unlocks, only one of them today.
        JsonObject yesterday = lock.log.get(lock.log.size() - 1).deepCopy();
        yesterday.addProperty("operateDate", System.currentTimeMillis() - 86_400_000L);
        lock.log.add(yesterday);
        app.click("Door lock unlock record");
        app.waitUntil(() -> app.visibleTexts().contains("Unlock by password"));
        app.shows("Unlock by Bluetooth");
        // Only today's keypad unlock is shown, beside the app's Bluetooth unlock.
        assertEquals(1, java.util.Collections.frequency(app.visibleTexts(), "Unlock by password"));
        // Three records: the app's Bluetooth unlock plus the two keypad entries uploaded from the
        // log.
        assertEquals(3, records("ann@home.test").size());
        assertEquals(2, ownBackDoor().get("hasSyncAll").getAsInt());
    }

    @Test
    public void annGetsAServerPasscodeUploadsTheLocksOnesAndChangesOnesPeriodThenDeletesIt() throws Exception {
        openAnnsBackDoorWithPasscode();
        app.click("Door lock send password record");
        app.click("btn_titlebar_right");
        app.click("Add password");
        app.type("et_pwd_name", "Plumber");
        app.click("btn_get_password");
        app.waitUntil(() -> ownBackDoor().has("auths"));
        String passcode = ownBackDoor().getAsJsonArray("auths").get(0).getAsJsonObject().get("password").getAsString();
        // The passcode the backend issues is eight digits.
        assertTrue(passcode.matches("\\d{8}"));
        app.shows(passcode);
        app.current().finish();
        app.click("btn_titlebar_right");
        app.click("Upload passwords");
        // Uploading lists the lock's own 4321 beside the server passcode.
        app.waitUntil(() -> app.visibleTexts().contains("4321"));
        app.shows("Plumber", passcode);
        givesItTheNextHour("4321", "container_effective_time", NearbyLocks.find(BACK_DOOR).passcodes, "4321");
        app.click("btn_delete");
        app.click("OK");
        // Deleting 4321 removes it from the lock first. The backend's auths then shrink back to
        // one entry.
        app.waitUntil(() -> !NearbyLocks.find(BACK_DOOR).passcodes.containsKey("4321"));
        app.waitUntil(() -> ownBackDoor().getAsJsonArray("auths").size() == 1);
    }

    @Test
    public void annAddsAnICCardChangesItsPeriodDeletesItThenUploadsAndClearsTheLocksCards() throws Exception {
        openBackDoorAs("ann@home.test", "ann-secret");
        NearbyLocks.Lock lock = NearbyLocks.find(BACK_DOOR);
        app.click("Door lock IC card management");
        app.click("btn_titlebar_right");
        app.click("Add IC card");
        app.type("et_ic_card_name", "Cleaner's card");
        app.click("btn_next");
        app.waitUntil(() -> app.current() instanceof TTDoorLockICCardManagementActivity && app.visibleTexts().contains("Cleaner's card"));
        // The lock keys cards by number, and the only key is the new card.
        String card = lock.cards.keySet().iterator().next();
        givesItTheNextHour("Cleaner's card", "container_card_effective_time", lock.cards, card);
        app.click("btn_delete");
        app.click("OK");
        app.waitUntil(() -> lock.cards.isEmpty() && !app.visibleTexts().contains("Cleaner's card"));
        // A card held only by the lock and not by the backend, so uploading lists it as "Unnamed".
        lock.cards.put("1001999", new long[]{0, 0});
        Thread.sleep(1000); // the list takes one tap a second
        app.click("btn_titlebar_right");
        app.click("Upload IC cards");
        app.waitUntil(() -> app.visibleTexts().contains("Unnamed"));
        Thread.sleep(1000);
        app.click("btn_titlebar_right");
        app.click("Clear IC cards");
        // Clearing empties the lock's cards and removes the uploaded row.
        app.waitUntil(() -> lock.cards.isEmpty() && !app.visibleTexts().contains("Unnamed"));
    }

    /** Opens Ann's Back door, its list of the kind, that list's add screen, and names the new entry. */
    private void startsAdding(String list, String menu, String add, String nameField, String name) throws Exception {
        openBackDoorAs("ann@home.test", "ann-secret");
        app.click(list);
        app.click(menu);
        app.click(add);
        app.type(nameField, name);
    }

    /** Opens the entry's details and saves the period its period screen offers (the next hour) on the lock. */
    private void givesItTheNextHour(String entry, String periodRow, java.util.Map<String, long[]> kept, String number) throws Exception {
        // Sleeps first because the list drops a tap within a second of the last.
        Thread.sleep(1000); // the lists take one tap a second
        app.click(entry);
        app.click(periodRow);
        app.click("btn_titlebar_right");
        // The period is saved once the entry's end time, the second long, lies in the future on
        // the lock. The closing sleep keeps the caller's next tap from being dropped.
        app.waitUntil(() -> kept.get(number)[1] > System.currentTimeMillis());
        Thread.sleep(1000);
    }

    /** Closes the screen on top of the lock's settings. */
    private void backToSettings() throws Exception {
        app.current().finish();
        app.waitUntil(() -> app.current() instanceof TTLockSettingActivity);
    }

    /** Ann's Back door as the backend keeps it. */
    private JsonObject ownBackDoor() {
        // Ann's Back door is the first device of her first equipment group in the kept data.
        return Kept.data(backend, "ann@home.test").getAsJsonArray("equipment").get(0).getAsJsonObject()
                .getAsJsonArray("equipmentList").get(0).getAsJsonObject();
    }

    // The TT gateway near the phone (G2_0144, reaching the Back door): adding it, its settings, unlocking through it.

    private static final String GATEWAY = "5C:01:3B:70:01:44";

    /** From Home: the gateway's pairing flow up to the tapped gateway of the scan. */
    private void scanAndTapTheGateway() throws Exception {
        app.click("Add device");
        app.click("Gateways");
        app.click("Lock gateway");
        app.click("btn_next");
        // The gateway scan's label has a space before the colon, unlike the lock scan's "ID: ".
        app.shows("ID : G2_0144");
        app.click("ID : G2_0144");
    }

    /** Ann's added gateway as the backend keeps it, or null. */
    private JsonObject addedGateway() {
        // Searches every group and device list for the gateway's did. It returns null when the
        // gateway was not added.
        for (JsonElement type : Kept.data(backend, "ann@home.test").getAsJsonArray("equipment")) {
            for (JsonElement device : type.getAsJsonObject().getAsJsonArray("equipmentList")) {
                if ("G2_0144".equals(device.getAsJsonObject().get("equipmentDid").getAsString())) {
                    return device.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Ann, signed in from the app's start, adds the gateway on HomeNet, taken from the Wi-Fi list; its settings then show. */
    private void annAddsTheGateway() throws Exception {
        scanAndTapTheGateway();
        // Tapping the gateway connects to it before the Wi-Fi screen opens, so the test waits for
        // that screen.
        app.waitUntil(() -> app.current() instanceof AddTTDoorLockGatewayActivity3);
        app.click("btn_switch_wifi");
        app.click("HomeNet");
        app.type("et_wifi_password", "wifi-secret");
        aSecondLater();
        app.click("btn_next");
        app.waitUntil(() -> app.current() instanceof TTDoorLockGatewaySettingsActivity);
    }

    /** The app's screens take one click a second, and its requests their time to answer. */
    private void aSecondLater() throws Exception {
        // Waits on the wall clock until a full second has passed, since the screens'
        // one-tap-a-second guard uses it.
        long later = System.currentTimeMillis() + 1000;
        app.waitUntil(() -> System.currentTimeMillis() > later);
    }

    @Test
    public void annAddsTheGatewayOnTheNetworkSheTakesFromTheWifiList() throws Exception {
        backend = Seed.startSignedIn(app);
        annAddsTheGateway();
        assertEquals("Add device success", app.toast());
        assertEquals("HomeNet", NearbyGateways.find(GATEWAY).ssid);
        // The backend keeps the attributes as a JSON string, so they are parsed again.
        JsonObject attributes = JsonParser.parseString(addedGateway().get("attributes").getAsString()).getAsJsonObject();
        assertEquals("1.0", attributes.get("hardwareRevision").getAsString());
        assertEquals("1.2.0", attributes.get("firmwareRevision").getAsString());
        assertEquals("HomeNet", attributes.get("networkName").getAsString());
        assertEquals(GATEWAY, attributes.get("gatewayNetMac").getAsString());
    }

    @Test
    public void theGatewaysSettingsListTheLockItReachesAndItsFirmwareIsUpgraded() throws Exception {
        backend = Seed.startSignedIn(app);
        annAddsTheGateway();
        // The settings show the gateway, its network and 1, the number of locks it reaches.
        // Cleared locks show 0 in aGatewayThatReachesNoLockHasNoneToList.
        app.shows("G2_0144", "HomeNet", "1");
        app.click("btn_gateway_binding");
        assertTrue(app.current() instanceof TTDoorLockGatewayLockListActivity);
        app.shows("Back door");
        app.current().onBackPressed();
        aSecondLater();
        app.click("btn_gateway_upgrade");
        assertTrue(app.current() instanceof TTDoorLockGatewayUpgradeActivity);
        app.shows("1.2.0");
        app.click("btn_upgrade");
        // The upgrade ends when the gateway reports 1.3.0, and the screen shows it.
        app.waitUntil(() -> "1.3.0".equals(NearbyGateways.find(GATEWAY).firmware));
        app.shows("1.3.0");
    }

    @Test
    public void annUnlocksAndLocksHerBackDoorOutOfBluetoothReachThroughTheGateway() throws Exception {
        backend = Seed.startSignedIn(app);
        annAddsTheGateway();
        // Leaves the gateway settings for Home, where the Back door is listed.
        app.current().onBackPressed();
        app.click("Back door");
        app.click("Door lock settings");
        // Remote unlock is switched on first. With the lock out of reach below, the unlock and
        // lock go through the gateway.
        app.click("btn_change_door_lock_remote_unlock");
        app.click("btn_confirm");
        app.waitUntil(() -> NearbyLocks.find(BACK_DOOR).remoteUnlock);
        aSecondLater();
        app.current().onBackPressed();
        app.waitUntil(() -> app.current() instanceof TTLockSettingActivity);
        app.current().onBackPressed();
        app.waitUntil(() -> app.current() instanceof TTLockControllerActivity);
        NearbyLocks.setInReach(BACK_DOOR, false);
        app.click("btn_unlock");
        app.waitUntil(() -> "Unlock success".equals(app.toast()));
        assertFalse(NearbyLocks.find(BACK_DOOR).locked);
        app.longClick("btn_unlock");
        app.waitUntil(() -> "Lock success".equals(app.toast()));
        assertTrue(NearbyLocks.find(BACK_DOOR).locked);
        // Both operations are recorded, the second as a lock (operationType 2).
        assertEquals(2, records("ann@home.test").size());
        assertEquals(2, records("ann@home.test").get(1).getAsJsonObject().get("operationType").getAsInt());
    }

    @Test
    public void aGatewayThatReachesNoLockHasNoneToList() throws Exception {
        backend = Seed.startSignedIn(app);
        NearbyGateways.find(GATEWAY).locks.clear();
        annAddsTheGateway();
        app.shows("HomeNet", "0");
        app.click("btn_gateway_binding");
        // With no lock to list, the binding button leaves the settings screen on top.
        assertTrue(app.current() instanceof TTDoorLockGatewaySettingsActivity);
    }

    @Test
    public void aGatewayAnotherAccountAddedIsRefused() throws Exception {
        backend = Seed.freshStart();
        // Before Ann signs in, the backend's data for Bob gets an entry holding the gateway's did.
        JsonObject bound = new JsonObject();
        bound.addProperty("equipmentDid", "G2_0144");
        Kept.data(backend, "bob@home.test").getAsJsonArray("equipment").get(0).getAsJsonObject()
                .getAsJsonArray("equipmentList").add(bound);
        AppRunner.grantLocation();
        Seed.signIn(app, "ann@home.test", "ann-secret");
        scanAndTapTheGateway();
        app.waitUntil(() -> "The gateway is bound already".equals(app.toast()));
        // The refusal keeps Ann on the screen before the Wi-Fi step.
        assertTrue(app.current() instanceof AddTTDoorLockGatewayActivity2);
    }
}
