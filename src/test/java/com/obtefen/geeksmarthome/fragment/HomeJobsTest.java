/*
 * Checks the Home tab's device grid and banner. Before each test the backend is freshly seeded,
 * and the device lists the app keeps in static memory and storage are cleared, so the grid's
 * content and order come only from the backend and the test's own steps. tiles turns each grid
 * child into one string by joining its text views, and assertGrid polls until those titles match
 * in order. Restart tests build a new AppRunner and launch again, so state held by the old runner
 * is dropped.
 */
package com.obtefen.geeksmarthome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdevel.storage.Storage;
import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.MainActivity;
import com.obtefen.geeksmarthome.activity.device.SortDeviceActivity;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.repository.entity.BannerBean;
import com.obtefen.geeksmarthome.viewmodel.HomeViewModel;
import com.tuya.smart.home.sdk.CloudState;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import backend.Kept;

/** The Home tab's jobs, from the app's start against the backend stand-in (a freshly seeded one for each test). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private BackendServer backend;
    /**
     * Not final because the restart tests replace it with a new runner.
     */
    private AppRunner app = new AppRunner();

    @Before
    public void startFromTheSeed() throws Exception {
        backend = Seed.freshStart();
        forgetTheDevicesTheAppKeeps();
        // allowed on an earlier run, so the main screen does not ask
        AppRunner.grantLocation();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** What a fresh install holds: no device lists in memory or storage, no stored order. */
    private static void forgetTheDevicesTheAppKeeps() {
        // These lists are static, so they survive from one test to the next in the same process
        // unless cleared here.
        MainProcessApp.deviceList.clear();
        MainProcessApp.doorLockAuthList.clear();
        MainProcessApp.tuyaDeviceList.clear();
        HomeViewModel.Companion.getSortList().setValue(Collections.emptyList());
        Storage.INSTANCE.put("deviceSortList", Collections.emptyList());
        // Called after the clearing, so anything it derives sees the emptied lists and the empty
        // sort order.
        HomeViewModel.Companion.refreshHomeDeviceList();
    }

    private RecyclerView grid() {
        return app.current().findViewById(R.id.recycler_view);
    }

    /** The titles of the tiles, in order, the ADD tile by its text. */
    private static List<String> tiles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only the tiles the RecyclerView has currently laid out are children, so tiles never
        // counts one that is off screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i)));
        }
        return titles;
    }

    private static String text(View view) {
        // A TextView, which includes buttons, gives its own text. A group gives its children's
        // texts joined depth first, and any other view gives "". So a tile with a title and an
        // icon yields just the title.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        // The instanceof check sits in the loop condition, so a view that is not a group ends the
        // loop before any cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** Waits until the grid shows these tiles. */
    private void assertGrid(String... titles) throws Exception {
        List<String> expected = Arrays.asList(titles);
        try {
            app.waitUntil(() -> expected.equals(tiles(grid())));
        } catch (AssertionError e) {
            // waitUntil signals a timeout with AssertionError; repeating the check as assertEquals
            // makes the failure show both lists.
            assertEquals(expected, tiles(grid()));
        }
    }

    private static String backendUrl() throws Exception {
        // The banner's expected base URL is read from the backend's settings, the same base the
        // backend uses when it builds banner URLs.
        return BackendServer.readSettings(BackendServer.SETTINGS).get("backend_base_url");
    }

    @Test
    public void theHomeGridShowsTheUsersSharedAndCloudDevicesInTheStoredOrderAndTheBanner() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        // The seeded devices appear in the stored order, and the Add device tile comes last.
        assertGrid("Kettle plug", "Front door", "Bed", "Back door", "Desk lamp", "Add device");
        // the locks (one shared, one own) show the Bluetooth icon only
        for (String lock : Arrays.asList("Front door", "Back door")) {
            // A lock's tile is found by its title's index, which relies on the titles being
            // unique.
            View tile = grid().getChildAt(tiles(grid()).indexOf(lock));
            assertEquals(lock, View.VISIBLE, tile.findViewById(R.id.bluetooth_icon).getVisibility());
            assertEquals(lock, View.GONE, tile.findViewById(R.id.wifi_icon).getVisibility());
        }

        Banner<?, ?> banner = app.current().findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        BannerBean shown = (BannerBean) banner.getAdapter().getData(0);
        assertEquals(backendUrl() + "/banner/home.png", shown.getImgUrl());
    }

    @Test
    public void aLongPressOpensTheSortScreenWhoseOrderIsKeptAfterARestart() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        assertGrid("Kettle plug", "Front door", "Bed", "Back door", "Desk lamp", "Add device");
        app.longClick("Desk lamp");
        assertTrue(app.current() instanceof SortDeviceActivity);
        // Trace from Kettle plug, Front door, Bed, Back door, Desk lamp: moving Desk lamp to
        // Kettle plug's place gives Desk lamp, Kettle plug, Front door, Bed, Back door. Moving
        // Front door to Bed's place then gives the order checked after the restart.
        app.drag("Desk lamp", "Kettle plug");
        app.drag("Front door", "Bed");
        app.click("right");
        // the backend takes the order (the home list the app fetches on its return may still carry the old one)
        app.waitUntil(() -> String.valueOf(Kept.data(backend, "ann@home.test").get("sort")).startsWith("[{\"did\":\"lamp-1\""));

        // A new runner with emptied memory, followed by launch, acts as a restart: the only source
        // left for the order is the backend.
        app = new AppRunner();
        forgetTheDevicesTheAppKeeps();
        app.launch();
        assertGrid("Desk lamp", "Kettle plug", "Bed", "Front door", "Back door", "Add device");
    }

    @Test
    public void aDeviceTheStoredOrderDoesNotNameComesFirst() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        // The new device is added straight to the cloud's first home, so the stored order does not
        // name it.
        CloudState.addDevice(CloudState.firstHomeId(), -1, "fan-1", "Ceiling fan",
                Collections.singletonMap("1", false));
        app = new AppRunner();
        app.launch();
        // A device the stored order does not name goes before all the ordered ones.
        assertGrid("Ceiling fan", "Kettle plug", "Front door", "Bed", "Back door", "Desk lamp", "Add device");
    }

    @Test
    public void anAccountWithNoDevicesSeesOnlyTheAddTile() throws Exception {
        // A seed file with a single account and no devices; it is loaded into the running backend,
        // and the file is deleted when the JVM exits.
        File seed = File.createTempFile("seed", ".json");
        seed.deleteOnExit();
        Files.write(seed.toPath(), "{\"accounts\":[{\"email\":\"eve@home.test\",\"password\":\"eve-secret\"}]}"
                .getBytes(StandardCharsets.UTF_8));
        backend.seed(seed);
        Seed.signIn(app, "eve@home.test", "eve-secret");
        assertGrid("Add device");
    }
}
