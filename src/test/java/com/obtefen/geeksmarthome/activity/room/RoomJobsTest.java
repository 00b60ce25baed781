/*
 * Exercises Room management: adding, renaming, deleting and reordering rooms, assigning devices,
 * refusing blank names and the prompt for unsaved changes. Setup clears the static room, device
 * and door-lock lists on MainProcessApp, so nothing carries over between tests. It then signs in
 * and opens the screen with the seeded home's two rooms. After the UI steps, cloudRooms reads the
 * home from the device cloud SDK. It flattens the home into room names, each followed by its
 * devices' names, so one list comparison checks both room order and which devices each room holds.
 */
package com.obtefen.geeksmarthome.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** The rooms of the home, from the Me tab's Room management: Ann's home has a Living room and a Bedroom. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {

    private BackendServer backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void openRoomManagement() throws Exception {
        // These lists are static, so they would otherwise keep data from an earlier test in the
        // same process.
        MainProcessApp.tuyaRoomList.clear();
        MainProcessApp.deviceList.clear();
        MainProcessApp.doorLockAuthList.clear();
        backend = Seed.startSignedIn(app);
        app.click("Me");
        app.click("Room management");
        app.shows("Living room", "Bedroom", "Add room");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The rooms of Ann's home in the device cloud, by name, each with its devices' names after it. */
    private List<String> cloudRooms() throws Exception {
        // A one-element array lets the anonymous callback hand back its result, since it can only
        // capture an effectively final local.
        HomeBean[] home = new HomeBean[1];
        TuyaHomeSdk.newHomeInstance(CloudState.firstHomeId()).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                home[0] = bean;
            }

            @Override
            public void onError(String code, String message) {
                // Any error from the cloud fails the test at once.
                throw new AssertionError(message);
            }
        });
        // The callback may arrive later, so the rooms are read only after it has delivered the
        // home.
        app.waitUntil(() -> home[0] != null);
        List<String> rooms = new ArrayList<>();
        for (RoomBean room : home[0].getRooms()) {
            rooms.add(room.getName());
            for (DeviceBean device : room.getDeviceList()) {
                rooms.add(device.getName());
            }
        }
        return rooms;
    }

    /** Opens the Bedroom's settings and gives it that name in the name's dialog. */
    private void renameTheBedroom(String name) throws Exception {
        app.click("Bedroom");
        // The second click hits the room's name on its settings screen, which opens the name
        // dialog.
        app.click("Bedroom");
        app.type("Bedroom", name);
        app.click("OK");
    }

    @Test
    public void addARoom() throws Exception {
        app.click("Add room");
        app.type("Room name", "Kitchen");
        app.click("Save");
        assertTrue(app.current() instanceof RoomManagementActivity);
        app.shows("Living room", "Bedroom", "Kitchen");
        // The new room has no devices, so nothing follows it; the lamp and plug stay under Living
        // room.
        assertEquals(Arrays.asList("Living room", "Desk lamp", "Kettle plug", "Bedroom", "Kitchen"), cloudRooms());
    }

    @Test
    public void renameARoom() throws Exception {
        renameTheBedroom("Guest room");
        // OK in the dialog only sets the name; Save on the settings screen sends it to the cloud.
        app.click("Save");
        assertTrue(app.current() instanceof RoomManagementActivity);
        app.shows("Living room", "Guest room");
        assertEquals(Arrays.asList("Living room", "Desk lamp", "Kettle plug", "Guest room"), cloudRooms());
    }

    /** The Bedroom takes every device: the cloud's lamp and plug, the app's own Back door and Bed, the Front door's password. */
    @Test
    public void assignDevicesToARoom() throws Exception {
        app.click("Bedroom");
        app.shows("Desk lamp (Living room)", "Kettle plug (Living room)", "Back door", "Bed", "Front door");
        // Five clicks, one Add for each listed device.
        for (int i = 0; i < 5; i++) {
            app.click("Add");
        }
        app.click("Save");
        assertTrue(app.current() instanceof RoomManagementActivity);
        // The cloud reports only the lamp and plug, so the other three devices are checked through
        // the room screens after a relaunch.
        assertEquals(Arrays.asList("Living room", "Bedroom", "Desk lamp", "Kettle plug"), cloudRooms());
        // the app starts again with the device lists from the backend
        MainProcessApp.deviceList.clear();
        MainProcessApp.doorLockAuthList.clear();
        app.launch();
        // Waits until both lists have been loaded from the backend, so the room screen can show
        // which room each device belongs to.
        app.waitUntil(() -> !MainProcessApp.deviceList.isEmpty() && !MainProcessApp.doorLockAuthList.isEmpty());
        app.click("Me");
        app.click("Room management");
        app.click("Living room");
        // Each device's label now names Bedroom as its room.
        app.shows("Desk lamp (Bedroom)", "Kettle plug (Bedroom)", "Back door (Bedroom)", "Bed (Bedroom)",
                "Front door (Bedroom)");
    }

    @Test
    public void deleteARoom() throws Exception {
        app.click("Edit");
        // In edit mode the first Delete belongs to the Living room, the first room listed.
        app.click("Delete");
        app.click("OK");
        app.shows("Bedroom");
        assertFalse(app.visibleTexts().contains("Living room"));
        // The Living room's devices leave the cloud's room list along with the room.
        assertEquals(Arrays.asList("Bedroom"), cloudRooms());
    }

    @Test
    public void reorderRooms() throws Exception {
        app.click("Edit");
        // Dragging the Bedroom onto the Living room's place moves it to the top.
        app.drag("Bedroom", "Living room");
        app.click("Done");
        assertEquals(Arrays.asList("Bedroom", "Living room", "Desk lamp", "Kettle plug"), cloudRooms());
        app.shows("Edit");
        List<String> texts = app.visibleTexts();
        // The screen leaves edit mode and lists the rooms in the new order.
        assertTrue(texts.indexOf("Bedroom") < texts.indexOf("Living room"));
    }

    /** A name of only spaces is refused when a room is added and when it is renamed. */
    @Test
    public void anEmptyNameIsRefused() throws Exception {
        app.click("Add room");
        app.type("Room name", "  ");
        app.click("Save");
        // The blank name is refused with a toast, and the add screen stays open.
        assertEquals("Please enter a name", app.toast());
        assertTrue(app.current() instanceof AddRoomActivity);
        app.current().onBackPressed();
        app.waitUntil(() -> app.current() instanceof RoomManagementActivity);
        // A single space is refused too, so the Bedroom keeps its name.
        renameTheBedroom(" ");
        assertEquals("Please enter a name", app.toast());
        app.shows("Bedroom");
        assertEquals(Arrays.asList("Living room", "Desk lamp", "Kettle plug", "Bedroom"), cloudRooms());
    }

    /** Back after a change asks whether to save; Cancel leaves the room as it was. */
    @Test
    public void backWithUnsavedChangesAsksFirst() throws Exception {
        app.click("Bedroom");
        app.click("Add");
        app.current().onBackPressed();
        app.shows("Do you want to save the changes?");
        app.click("Cancel");
        assertTrue(app.current() instanceof RoomManagementActivity);
        // Cancel discards the device added, so the cloud still shows the seed's rooms unchanged.
        assertEquals(Arrays.asList("Living room", "Desk lamp", "Kettle plug", "Bedroom"), cloudRooms());
    }
}
