package com.obtefen.geeksmarthome.activity.mattress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TimePicker;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.github.mikephil.charting.charts.LineChart;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bclz.AddYZMIRRemoteControllerActivity;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bclz.YZMDeviceSettingActivity;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bclz.YZMMDeviceControlActivity;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bclz.YZMSleepReportActivity;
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
        app.shows("Pregnancy mode");

        app.click("m_auto_adapt_sw_left");
        // a height with its unit is refused, and the form stays for the number
        app.type("m_auto_adapt_et_height", "172cm");
        app.click("m_auto_adapt_tv_confirm");
        assertEquals("Height must be between 30 and 250", app.toast());
        app.type("m_auto_adapt_et_height", "172");
        app.type("m_auto_adapt_et_weight", "70");
        app.click("m_auto_adapt_tv_confirm");
        app.waitUntil(() -> ((android.widget.Switch) app.view("m_auto_adapt_sw_left")).isChecked());
    }

    @Test
    public void theSleepReportShowsLastNightWithItsCharts() throws Exception {
        app.click("Bed");
        reports();
        app.click("m_sleep_report_ll");
        // the mattress has no Wi-Fi yet: the prompt, whose "no" opens the report anyway
        app.click("Not now");
        app.waitUntil(() -> app.current() instanceof YZMSleepReportActivity);
        // the seeded left side: grade 85, 440 minutes asleep, heart 62, breath 15, out of bed once
        app.shows("85", "Fine", "7", "20", "62", "15", "1");
        LineChart stages = (LineChart) app.view("chart_sleep_status");
        assertEquals(5, stages.getData().getDataSets().get(0).getEntryCount());
        assertEquals(3F, stages.getData().getDataSets().get(0).getEntryForIndex(2).getY(), 0F);
    }

    @Test
    public void theSettingsSetPrivacyAerationAndWakeThenRenameAndDelete() throws Exception {
        Mattress bed = nearby.get(0);
        app.click("Bed");
        reports();
        app.click("btn_titlebar_right");
        app.click("Privacy settings");
        app.click("yzm_c_s_safe_cb");
        reports();
        // safe mode of an ordinary mode (0) is mode 2
        assertEquals(2, bed.mode);
        app.click("btn_titlebar_left");

        app.click("btn_titlebar_right");
        app.click("Control settings");
        app.click("yzm_m_control_aerate_cb");
        ((TimePicker) app.view("yzm_m_control_aerate_tp")).setHour(6);
        app.click("yzm_m_control_wake_cb");
        ((TimePicker) app.view("yzm_m_control_wake_tp")).setHour(7);
        ((TimePicker) app.view("yzm_m_control_wake_tp")).setMinute(15);
        // every day (the picker starts on today alone while no wake-up is set)
        ((NumberPicker) app.view("yzm_m_control_week_tp")).setValue(0);
        app.click("Confirm");
        reports();
        assertEquals("Operation complete", app.toast());
        // aeration at 06:00 every day; wake-up at 07:15 every day on both sides, level 7
        assertArrayEquals(new int[]{6, 0, 127}, bed.aeration);
        assertArrayEquals(new int[]{7, 15, 127, 7, 7, 15, 127, 7}, bed.wake);

        app.click("btn_titlebar_right");
        app.click("Device settings");
        app.click("container_device_name");
        app.type("Bed", "Master bed");
        app.click("OK");
        app.click("btn_titlebar_left");
        app.shows("Master bed");
        app.click("btn_titlebar_right");
        app.click("Device settings");
        app.click("btn_delete");
        app.click("OK");
        app.waitUntil(() -> !(app.current() instanceof YZMMDeviceControlActivity));
        app.waitUntil(() -> !app.visibleTexts().contains("Master bed"));
    }

    @Test
    public void cancellingTheDeleteKeepsTheMattressConnected() throws Exception {
        app.click("Bed");
        reports();
        app.click("btn_titlebar_right");
        app.click("Device settings");
        app.click("btn_delete");
        app.click("Cancel");
        assertTrue(DeviceBean.getInstance().bleDevice != null);
        app.click("btn_titlebar_left");
        reports();
        app.shows("Bed", "40", "30");
    }

    @Test
    public void aWakeUpJustAfterMidnightShowsOnAndConfirmKeepsIt() throws Exception {
        Mattress bed = nearby.get(0);
        // wake-up at 00:30 every day on both sides, level 7
        int[] wake = {0, 30, 127, 7, 0, 30, 127, 7};
        System.arraycopy(wake, 0, bed.wake, 0, wake.length);
        app.click("Bed");
        reports();
        app.shows("Bed", "40", "30");
        app.click("btn_titlebar_right");
        app.click("Control settings");
        assertTrue(((CompoundButton) app.view("yzm_m_control_wake_cb")).isChecked());
        app.click("Confirm");
        reports();
        assertArrayEquals(wake, bed.wake);
    }

    /** From the panel's device settings, the Wi-Fi form with this network and password. */
    private void sendWifi(String password) throws Exception {
        app.click("Bed");
        reports();
        app.click("btn_titlebar_right");
        app.click("Device settings");
        app.shows("Wi-Fi offline");
        app.click("ll_wifi_status");
        app.type("et_wifi_ssid", "HomeNet");
        app.type("et_wifi_password", password);
        app.click("btn_next");
        app.waitUntil(() -> app.current() instanceof AddYZMIRRemoteControllerActivity);
    }

    @Test
    public void theMattressJoinsTheWifiSentOverBluetooth() throws Exception {
        sendWifi("wifi-secret");
        reports();
        assertEquals("HomeNet", nearby.get(0).wifiName);
        assertEquals(1, nearby.get(0).wifiState);
        app.waitUntil(() -> "Set Wi-Fi success".equals(app.toast()));
        app.waitUntil(() -> app.current() instanceof YZMDeviceSettingActivity);
        app.shows("Wi-Fi connected");
    }

    @Test
    public void aWifiTheMattressCannotJoinTimesOut() throws Exception {
        sendWifi("wrong-secret");
        // the mattress keeps trying (state 2); the countdown runs out at 100 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertEquals(2, nearby.get(0).wifiState);
        assertEquals("Connect failed", app.toast());
        app.shows("Connect failed");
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
