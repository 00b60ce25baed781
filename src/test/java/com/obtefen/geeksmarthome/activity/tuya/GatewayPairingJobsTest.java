package com.obtefen.geeksmarthome.activity.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity2;
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity3;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.panelcaller.PanelActivity;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Pairing a wired ZigBee gateway, then a ZigBee sub-device through it, from the Home tab's Add device tile, against
 * the device-cloud stand-in's devices in pairing mode.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayPairingJobsTest {

    private BackendServer backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void signInFromTheSeed() throws Exception {
        backend = Seed.startSignedIn(app);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The new device's panel opens; its Home goes back to the grid. */
    private void panelThenHome() throws Exception {
        app.waitUntil(() -> app.current() instanceof PanelActivity);
        app.click("Home");
    }

    /** Add device, the Gateways tab's ZigBee gateway, then the wired screen's Next. */
    private void pairTheGateway() throws Exception {
        app.click("Add device");
        app.click("Gateways");
        app.shows("ZigBee gateway");
        app.click("ZigBee gateway");
        assertTrue(app.current() instanceof AddTuyaDeviceByWiredActivity);
        app.click("btn_next");
    }

    /** Add device, the Gateways tab's model, the dialog's only gateway and Confirm, then the sub-device screen's Next. */
    private void pairThroughTheGateway(String model) throws Exception {
        app.click("Add device");
        app.click("Gateways");
        app.shows(model);
        app.click(model);
        app.click("ZigBee gateway");
        app.click("Confirm");
        assertTrue(app.current() instanceof AddTuyaDeviceByGatewayActivity);
        app.click("btn_next");
        panelThenHome();
    }

    @Test
    public void theWiredGatewayJoinsTheHomeAsAZigBeeGateway() throws Exception {
        pairTheGateway();
        panelThenHome();
        assertEquals("Add device success", app.toast());
        app.shows("ZigBee gateway", "Kettle plug", "Desk lamp");
        DeviceBean added = MainProcessApp.tuyaDeviceList.get(0);
        assertEquals("ZigBee gateway", CloudState.getDevice(added.getDevId()).getName());
        assertTrue(added.isZigBeeWifi());
    }

    @Test
    public void aSubDeviceJoinsThroughTheGatewayChosenInTheDialog() throws Exception {
        pairTheGateway();
        panelThenHome();
        pairThroughTheGateway("ZigBee switch");
        assertEquals("Add device success", app.toast());
        app.shows("ZigBee switch", "ZigBee gateway", "Desk lamp");
        assertTrue(MainProcessApp.tuyaDeviceList.get(0).isZigBeeSubDev());
    }

    /** The seed's one wired gateway is out of pairing mode once paired: a second pairing finds no device. */
    @Test
    public void aSecondGatewayPairingFindsNone() throws Exception {
        pairTheGateway();
        panelThenHome();
        pairTheGateway();
        assertTrue(app.current() instanceof AddIRRemoteControllerActivity3);
        app.shows("Connect failed");
        assertEquals("Add device failed:no device to pair(NOT_AVAILABLE)", app.toast());
    }

    /** With no gateway on Home the dialog offers the gateway types: wired opens the wired screen, the other Wi-Fi's. */
    @Test
    public void withoutAGatewayTheDialogLeadsToAGatewayPairing() throws Exception {
        app.click("Add device");
        app.click("Gateways");
        app.shows("ZigBee socket");
        app.click("ZigBee socket");
        app.shows("No gateway found", "Wired ZigBee gateway");
        app.click("Wireless ZigBee gateway");
        assertTrue(app.current() instanceof AddIRRemoteControllerActivity2);
        app.type("et_wifi_ssid", "HomeNet");
        app.type("et_wifi_password", "wifi-secret");
        app.click("btn_next");
        app.shows("Power on the gateway.");
    }
}
