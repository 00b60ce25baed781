package com.obtefen.geeksmarthome;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtefen.geeksmarthome.activity.MainActivity;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.doorlock.DLObj;
import com.obtefen.geeksmarthome.utils.Sp;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.hg.tuyalibrary.TuyaApi;
import org.hg.tuyalibrary.TuyaSceneConditionWrapper;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.BackendServer;

/**
 * The seed that runs and tests start from (seed/home.json): the backend stand-in reads its accounts and content, and
 * this fills the device cloud stand-in with each account's cloud part (the account the backend made there, its home,
 * rooms, devices, scenes and automations).
 */
public final class Seed {

    private Seed() {
    }

    public static JsonObject read() throws IOException {
        try (Reader reader = new FileReader(BackendServer.SEED)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Empties the device cloud and fills it from the seed. */
    public static void cloud() throws Exception {
        // as on a fresh install, the device-cloud library keeps no home list of an earlier run
        TuyaApi.logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
        CloudState.reset();
        ttlocks();
        wifiNetworks();
        for (JsonElement element : read().getAsJsonArray("accounts")) {
            JsonObject cloud = element.getAsJsonObject().getAsJsonObject("cloud");
            if (cloud == null) {
                continue;
            }
            String username = cloud.get("username").getAsString();
            CloudState.addAccount(cloud.get("countryCode").getAsString(), username, cloud.get("password").getAsString());
            long homeId = CloudState.addHome(username, cloud.get("home").getAsString());
            Map<String, Long> rooms = new HashMap<>();
            for (JsonElement room : cloud.getAsJsonArray("rooms")) {
                rooms.put(room.getAsString(), CloudState.addRoom(homeId, room.getAsString()));
            }
            for (JsonElement deviceElement : cloud.getAsJsonArray("devices")) {
                JsonObject device = deviceElement.getAsJsonObject();
                Long roomId = rooms.get(device.get("room").getAsString());
                DeviceBean added = CloudState.addDevice(homeId, roomId == null ? -1 : roomId,
                        device.get("devId").getAsString(), device.get("name").getAsString(), dps(device));
                added.productId = device.get("productId").getAsString();
                if (device.has("version")) {
                    added.verSw = device.get("version").getAsString();
                }
                schema(device);
            }
            for (Map.Entry<String, JsonElement> offer : cloud.has("firmware")
                    ? cloud.getAsJsonObject("firmware").entrySet() : new JsonObject().entrySet()) {
                CloudState.offerFirmware(offer.getKey(), offer.getValue().getAsString());
            }
            for (JsonElement cover : cloud.has("covers") ? cloud.getAsJsonArray("covers") : new JsonArray()) {
                // served by the backend stand-in, which loads the images beside the seed
                CloudState.addSceneBackground(BackendServer.readSettings(BackendServer.SETTINGS).get("backend_base_url")
                        + cover.getAsString());
            }
            scenes(homeId, cloud.getAsJsonArray("scenes"));
            scenes(homeId, cloud.getAsJsonArray("automations"));
            for (JsonElement pendingElement : cloud.has("pairing") ? cloud.getAsJsonArray("pairing") : new JsonArray()) {
                JsonObject pending = pendingElement.getAsJsonObject();
                if (pairingOnly != null && !pairingOnly.equals(pending.get("productId").getAsString())) {
                    continue;
                }
                CloudState.addDeviceInPairingMode(pending.get("way").getAsString(),
                        pending.get("productId").getAsString(), pending.get("name").getAsString(),
                        pending.has("ssid") ? pending.get("ssid").getAsString() : null,
                        pending.has("password") ? pending.get("password").getAsString() : null);
            }
        }
    }

    /** Signs in from the app's start with email and password; returns once the main screen shows. */
    public static void signIn(AppRunner app, String email, String password) throws Exception {
        tryToSignIn(app, email, password);
        app.waitUntil(() -> app.current() instanceof MainActivity);
    }

    /** The device's "schema": per dp id, an enum's "options" or a value's "min", "max", "step" and "unit". */
    private static void schema(JsonObject device) {
        if (!device.has("schema")) {
            return;
        }
        String devId = device.get("devId").getAsString();
        for (Map.Entry<String, JsonElement> dp : device.getAsJsonObject("schema").entrySet()) {
            JsonObject s = dp.getValue().getAsJsonObject();
            if (s.has("options")) {
                List<String> options = new ArrayList<>();
                s.getAsJsonArray("options").forEach(o -> options.add(o.getAsString()));
                CloudState.addEnumDp(devId, dp.getKey(), s.get("name").getAsString(), options);
            } else {
                CloudState.addValueDp(devId, dp.getKey(), s.get("name").getAsString(), s.get("min").getAsInt(),
                        s.get("max").getAsInt(), s.get("step").getAsInt(), s.get("unit").getAsString());
            }
        }
    }

    /** The data points (dp id to a boolean, a number or a string) of the object's "dps". */
    private static HashMap<String, Object> dps(JsonObject owner) {
        HashMap<String, Object> dps = new HashMap<>();
        for (Map.Entry<String, JsonElement> dp : owner.getAsJsonObject("dps").entrySet()) {
            dps.put(dp.getKey(), dp.getValue().getAsJsonPrimitive().isBoolean()
                    ? (Object) dp.getValue().getAsBoolean() : dp.getValue().getAsJsonPrimitive().isNumber()
                    ? (Object) dp.getValue().getAsInt() : dp.getValue().getAsString());
        }
        return dps;
    }

    /**
     * Stores the scenes in the home: each action sets a device's data points; conditions (a device's dp equal to a
     * boolean) make a scene an automation.
     */
    private static void scenes(long homeId, JsonArray scenes) {
        for (JsonElement element : scenes == null ? new JsonArray() : scenes) {
            JsonObject json = element.getAsJsonObject();
            SceneBean scene = new SceneBean();
            scene.setName(json.get("name").getAsString());
            List<SceneTask> actions = new ArrayList<>();
            for (JsonElement action : json.getAsJsonArray("actions")) {
                actions.add(TuyaHomeSdk.getSceneManagerInstance().createDpTask(
                        action.getAsJsonObject().get("devId").getAsString(), dps(action.getAsJsonObject())));
            }
            scene.setActions(actions);
            if (json.has("conditions")) {
                List<SceneCondition> conditions = new ArrayList<>();
                for (JsonElement conditionElement : json.getAsJsonArray("conditions")) {
                    JsonObject condition = conditionElement.getAsJsonObject();
                    conditions.add(TuyaSceneConditionWrapper.createBoolCondition(null,
                            CloudState.getDevice(condition.get("devId").getAsString()),
                            condition.get("dp").getAsString(), condition.get("value").getAsBoolean()));
                }
                scene.setConditions(conditions);
            }
            CloudState.addScene(homeId, scene);
        }
    }

    /** A fresh install against a backend stand-in started on the seed: the device cloud filled, no user or cloud devices stored. */
    public static BackendServer freshStart() throws Exception {
        BackendServer backend = backend(BackendServer.SEED);
        // a new process: no Bluetooth service, lock link or lock selection of an earlier test
        java.lang.reflect.Field service = com.lannerix.service.BluetoothService.class.getDeclaredField("instance");
        service.setAccessible(true);
        service.set(null, null);
        com.lannerix.ble.LockController.INSTANCE = null;
        DLObj.getBluetoothService().setListener(DLObj.logger);
        DLObj.connected = DLObj.connecting = false;
        DLObj.currentAddress = null;
        DLObj.callbacks.clear();
        cloud();
        Sp.setLoginUser(null);
        com.obtefen.geeksmarthome.app.MainProcessApp.tuyaDeviceList.clear();
        return backend;
    }

    /** The code of the latest mail the backend sent to the address. */
    public static String codeMailedTo(BackendServer server, String email) {
        for (int i = server.accounts.outbox.size() - 1; i >= 0; i--) {
            Accounts.Mail mail = server.accounts.outbox.get(i);
            if (mail.to.equals(email)) {
                return mail.text.replaceAll("\\D", "");
            }
        }
        throw new AssertionError("no mail to " + email);
    }

    /** From the app's start, types the email and password and clicks Sign in. */
    public static void tryToSignIn(AppRunner app, String email, String password) throws Exception {
        app.launch();
        app.type("Email", email);
        app.type("Password", password);
        app.click("radio_image");
        app.click("Sign in");
    }

    /** Starts a freshly seeded backend and signs in as Ann from the app's start (location allowed). */
    public static BackendServer startSignedIn(AppRunner app) throws Exception {
        BackendServer backend = freshStart();
        AppRunner.grantLocation();
        signIn(app, "ann@home.test", "ann-secret");
        return backend;
    }

    /** Starts the backend stand-in loaded from these seed files, in order. */
    public static BackendServer backend(java.io.File... seeds) throws Exception {
        BackendServer server = new BackendServer(BackendServer.readSettings(BackendServer.SETTINGS));
        for (java.io.File seed : seeds) {
            server.seed(seed);
        }
        return server.start();
    }

    /**
     * When set, cloud() switches only the seed's device of this product id into pairing mode, as a user switches on
     * only the device they pair (a Wi-Fi pairing hands the network to whichever device in pairing mode hears it).
     */
    public static String pairingOnly;

    /**
     * Places the seed's "ttlocksNearby" near the phone (the TTLock stand-in's locks; those with a lockId were added) and
     * its "ttlockGatewaysNearby" (with the MACs of the locks each reaches).
     */
    public static void ttlocks() throws IOException {
        com.ttlock.bl.sdk.api.NearbyLocks.placeAll(read().getAsJsonArray("ttlocksNearby"));
        com.ttlock.bl.sdk.api.NearbyGateways.placeAll(read().getAsJsonArray("ttlockGatewaysNearby"));
    }

    /** The seed's cloud with no user stored, no scenes cached by an earlier test and the location allowed. */
    public static void cloudWithoutCachedScenes() throws Exception {
        cloud();
        Sp.setLoginUser(null);
        MainProcessApp.tuyaSceneList.clear();
        MainProcessApp.tuyaAutomationList.clear();
        // allowed on an earlier run, so the main screen does not ask
        AppRunner.grantLocation();
    }

    /** Puts the seed's Bluetooth locks ("nearbyLocks": BLE name, MAC, admin code, none while in setting mode) in reach of the phone; returns them. */
    public static List<lock.BleLock> nearbyLocks() throws IOException {
        List<lock.BleLock> locks = new ArrayList<>();
        for (JsonElement element : read().getAsJsonArray("nearbyLocks")) {
            JsonObject json = element.getAsJsonObject();
            lock.BleLock lock = new lock.BleLock(json.get("name").getAsString(), json.get("mac").getAsString(),
                    json.has("adminCode") ? json.get("adminCode").getAsString() : null);
            NearbyLocks.place(lock);
            locks.add(lock);
        }
        return locks;
    }

    /** Puts the seed's "scalesNearby" (MAC, BLE name, the weights in grams each reports, the unit numbers it has) near the phone; the scale SDK and the app hold no added scale. */
    public static void scales() throws IOException {
        cn.icomon.icdevicemanager.NearbyScales.reset();
        com.obtefen.geeksmarthome.utils.ICDevice.ICDeviceUtil.devices.clear();
        com.obtefen.geeksmarthome.utils.ICDevice.ICDeviceUtil.dataMap.clear();
        for (JsonElement element : read().getAsJsonArray("scalesNearby")) {
            JsonObject json = element.getAsJsonObject();
            JsonArray weights = json.getAsJsonArray("weights");
            float[] grams = new float[weights.size()];
            for (int i = 0; i < grams.length; i++) {
                grams[i] = weights.get(i).getAsFloat();
            }
            java.util.Set<Integer> units = new java.util.HashSet<>();
            json.getAsJsonArray("units").forEach(unit -> units.add(unit.getAsInt()));
            cn.icomon.icdevicemanager.NearbyScales.place(json.get("mac").getAsString(), json.get("name").getAsString(), grams, units);
        }
    }

    /** Puts the seed's "mattressesNearby" (BLE name, MAC, air pressures, bed heights, Wi-Fi networks) in reach of the phone, none else; returns them. */
    public static List<mattress.Mattress> mattresses() throws IOException {
        mattress.Mattress.reset();
        List<mattress.Mattress> mattresses = new ArrayList<>();
        for (JsonElement element : read().getAsJsonArray("mattressesNearby")) {
            JsonObject json = element.getAsJsonObject();
            mattress.Mattress bed = new mattress.Mattress(json.get("name").getAsString(), json.get("mac").getAsString());
            for (int i = 0; i < 4; i++) {
                bed.pressures[i] = json.getAsJsonArray("pressures").get(i).getAsInt();
                bed.heights[i] = json.getAsJsonArray("heights").get(i).getAsInt();
            }
            json.getAsJsonObject("networks").entrySet().forEach(network -> bed.networks.put(network.getKey(), network.getValue().getAsString()));
            mattress.Mattress.place(bed);
            mattresses.add(bed);
        }
        return mattresses;
    }

    /** A rule that runs the seeded backend stand-in for a test class and stops it after. */
    public static org.junit.rules.ExternalResource seededBackend() {
        return running(() -> backend(BackendServer.SEED));
    }

    /** The seed's "wifiNearby": the Wi-Fi networks the phone's scan sees. */
    public static void wifiNetworks() throws IOException {
        List<android.net.wifi.ScanResult> results = new ArrayList<>();
        for (JsonElement ssid : read().getAsJsonArray("wifiNearby")) {
            android.net.wifi.ScanResult result = new android.net.wifi.ScanResult();
            result.SSID = ssid.getAsString();
            results.add(result);
        }
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.net.wifi.WifiManager.class)).setScanResults(results);
    }

    /** A rule that runs startSignedIn before each test and stops its backend after it. */
    public static org.junit.rules.ExternalResource signedIn(AppRunner app) {
        return running(() -> startSignedIn(app));
    }

    /** A rule that starts a backend stand-in before and stops it after. */
    private static org.junit.rules.ExternalResource running(java.util.concurrent.Callable<BackendServer> start) {
        return new org.junit.rules.ExternalResource() {
            private BackendServer server;

            @Override
            protected void before() throws Throwable {
                server = start.call();
            }

            @Override
            protected void after() {
                server.stop();
            }
        };
    }
}
