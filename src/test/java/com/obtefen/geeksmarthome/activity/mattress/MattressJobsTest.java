package com.obtefen.geeksmarthome.activity.mattress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.SeekBar;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bclz.YZMMDeviceControlActivity;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import mattress.Mattress;

/** The smart mattress from the Home tab, against the mattress stand-ins near the phone (seed "mattressesNearby"). */
@RunWith(RobolectricTestRunner.class)
public class MattressJobsTest {

    private BackendServer backend;
    private final AppRunner app = new AppRunner();
    private List<Mattress> nearby;

    @Before
    public void signInWithBluetoothOn() throws Exception {
        // no mattress held from an earlier test
        DeviceBean.mDeviceCommDataInstances = null;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // what the panel asks for beside the location
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE);
        nearby = Seed.mattresses();
        backend = Seed.startSignedIn(app);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Lets the mattress report its state (a second apart) and the panel show it. */
    private void reports() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        app.waitUntil(() -> true);
    }

    /** The user lets go of the panel's seek bar of this item id at this value. */
    private void slide(int itemId, int value) throws Exception {
        SeekBar bar = app.current().findViewById(itemId).findViewById(com.obtefen.geeksmarthome.R.id.m_adjust_seek_bar);
        bar.setProgress(value);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        reports();
    }

    @Test
    public void aMattressFoundByScanJoinsTheHomeAndItsPanelOpens() throws Exception {
        app.click("Add device");
        app.click("Health");
        app.click("Smart mattress");
        app.shows("YZM0001", "YZM_0002");
        app.click("YZM_0002");
        app.waitUntil(() -> app.current() instanceof YZMMDeviceControlActivity);
        reports();
        // the old protocol's status frames: left and right air pressure
        app.shows("Smart mattress", "35", "45");
        app.click("btn_titlebar_left");
        app.shows("Smart mattress", "Bed");
    }

    /** A phone tall enough for the mode list's five rows (the list reads each row's box). */
    @Test
    @Config(qualifiers = "h900dp")
    public void thePanelSetsPressureHeightModeAndAutoAdapt() throws Exception {
        Mattress bed = nearby.get(0);
        app.click("Bed");
        reports();
        app.shows("Bed", "40", "30");
        slide(0, 62);
        slide(51, 9);
        // pressure rounded to 5; the head height moved, the others kept
        assertArrayEquals(new int[]{60, 40, 30, 30}, bed.pressures);
        assertArrayEquals(new int[]{9, 0, 5, 0}, bed.heights);
        app.shows("60", "9");

        app.click("yzm_m_control_model_setting_rl");
        app.click("m_model_change_row_cb");
        app.click("m_model_change_tv_cancel");
        reports();
        assertEquals(8, bed.mode);
        app.shows("M pregnant mode");

        app.click("m_auto_adapt_sw_left");
        app.type("m_auto_adapt_et_height", "172");
        app.type("m_auto_adapt_et_weight", "70");
        app.click("m_auto_adapt_tv_confirm");
        app.waitUntil(() -> ((android.widget.Switch) app.view("m_auto_adapt_sw_left")).isChecked());
    }

    @Test
    public void withTheMattressOutOfReachThePanelStaysConnecting() throws Exception {
        Mattress.reset();
        app.click("Bed");
        reports();
        assertTrue(app.current() instanceof YZMMDeviceControlActivity);
        app.shows("Device connecting");
    }
}
