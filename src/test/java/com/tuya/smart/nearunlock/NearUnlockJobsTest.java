/*
 * Pairs a Bluetooth lock through the app's add-device screens against a backend seeded and signed
 * in, then waits for the lock's PanelActivity. It fetches NearUnlockService from MicroContext's
 * service manager so tests can count and add geofences directly. One test switches near unlock on
 * and off from the panel. The other takes phone capabilities away one at a time, checks the
 * failure code at the start of the toast, and restores each capability before the next check.
 * Bluetooth must be on before pairing, and the backend is stopped after every test.
 */
package com.tuya.smart.nearunlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.location.LocationManager;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.nearunlockapi.NearUnlockService;
import com.tuya.smart.nearunlockapi.bean.GeoFenceBean;
import com.tuya.smart.nearunlockapi.bean.MapLocationBean;
import com.tuya.smart.nearunlockapi.callback.GeoFenceInfoCallBack;
import com.tuya.smart.nearunlockapi.callback.NearUnlockStatusCallBack;
import com.tuya.smart.panelcaller.PanelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** A BLE lock's panel (the vendor's panel container) asks the near-unlock service to check the phone and register its geofence. */
@RunWith(RobolectricTestRunner.class)
public class NearUnlockJobsTest {

    /**
     * Held so stopBackend can stop the server setup started.
     */
    private BackendServer backend;
    private final AppRunner app = new AppRunner();
    private NearUnlockService service;

    @Before
    public void pairABleLockFromTheSeed() throws Exception {
        bluetoothOn(true);
        // The device list is static on MainProcessApp, so it is cleared to drop a lock paired in
        // an earlier test.
        MainProcessApp.tuyaDeviceList.clear();
        backend = Seed.startSignedIn(app);
        AppRunner.geofenceReady();
        app.click("Add device");
        app.click("Door locks");
        app.click("Bluetooth lock");
        app.click("btn_next");
        app.click("Smart lock");
        app.waitUntil(() -> app.current() instanceof PanelActivity);
        // The same service instance the panel uses, found by its interface name.
        service = MicroContext.getServiceManager().findServiceByInterface(NearUnlockService.class.getName());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static void bluetoothOn(boolean on) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter())
                .setEnabled(on);
    }

    @Test
    public void theLockPanelSwitchesNearUnlockOnAndOff() throws Exception {
        app.click("Near unlock");
        assertEquals("Near unlock on", app.toast());
        // Switching on registers one geofence and switching off removes it, 1 then 0.
        assertEquals(1, service.getGeofenceRegistrationsSize());
        app.click("Near unlock off");
        assertEquals("Near unlock off", app.toast());
        assertEquals(0, service.getGeofenceRegistrationsSize());
    }

    /** 1006 no Google Maps, 1003 no background location or no location provider, 1002 Bluetooth off, 1004 the
     * phone's 100 geofences, 1005 a map answer without data; 1001 (the app's geofence switch: no pack config, on)
     * and 1007 (Android before 8) can't happen here. */
    @Test
    public void nearUnlockRefusesWhatThePhoneLacks() throws Exception {
        // Without the maps app package, near unlock fails with 1006; geofenceReady is called again
        // before the following checks.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.google.android.apps.maps");
        refused("1006");
        AppRunner.geofenceReady();
        // Denying background location gives 1003, and so does switching off both GPS and network
        // providers.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        refused("1003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        refused("1003");
        // Re-enabling GPS alone is enough for the location check to pass, so the next failure has
        // to come from Bluetooth.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        bluetoothOn(false);
        refused("1002");
        bluetoothOn(true);
        // One hundred fences fill the phone's limit, so the next switch-on fails with 1004. They
        // are then deleted so the map check starts with room again.
        for (int i = 0; i < 100; i++) {
            GeoFenceBean fence = new GeoFenceBean();
            fence.geofenceId = "fence-" + i;
            service.addGeofenceForBLELock(app.current(), fence, ignored());
        }
        refused("1004");
        for (int i = 0; i < 100; i++) {
            service.deleteGeofenceForBLELock(app.current(), "fence-" + i, ignored());
        }
        final String[] failure = new String[1];
        MapLocationBean place = new MapLocationBean();
        // A place with an empty center, which the map's answer below cannot fill.
        place.setCenter(new MapLocationBean.CenterBean());
        Activity panel = app.current();
        service.openMapView(panel, place, new GeoFenceInfoCallBack() {
            @Override
            public void onSuc(MapLocationBean location) {
                failure[0] = "ok";
            }

            @Override
            public void onFail(int code, String msg) {
                failure[0] = code + " " + msg;
            }
        });
        // A result for the map request code with result code 56789 and no data must fail with code
        // 1005 and the service's own message text.
        service.onActivityResult(panel, NearUnlockServiceImpl.GEO_MAP_REQUEST_CORE, 56789, null);
        assertEquals("1005 参数不合法", failure[0]);
    }

    private void refused(String code) throws Exception {
        app.click("Near unlock");
        // The toast is passed as the assertion message, so a failure shows what was actually
        // shown.
        assertTrue(app.toast(), app.toast().startsWith("Near unlock failed: " + code + " "));
    }

    /**
     * A callback that drops both outcomes, for calls made only to fill or empty the geofence list.
     */
    private static NearUnlockStatusCallBack ignored() {
        return new NearUnlockStatusCallBack() {
            @Override
            public void onSuc(boolean result) {
            }

            @Override
            public void onFail(int code, String msg) {
            }
        };
    }
}
