package com.obtefen.geeksmarthome;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtefen.geeksmarthome.activity.MainActivity;
import com.tuya.smart.home.sdk.CloudState;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/**
 * The seed that runs and tests start from (seed/home.json): the backend stand-in reads its accounts and content, and
 * this fills the device cloud stand-in with each account's cloud part (the account the backend made there, its home,
 * rooms and devices).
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
    public static void cloud() throws IOException {
        CloudState.reset();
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
                Map<String, Object> dps = new HashMap<>();
                for (Map.Entry<String, JsonElement> dp : device.getAsJsonObject("dps").entrySet()) {
                    dps.put(dp.getKey(), dp.getValue().getAsJsonPrimitive().isBoolean()
                            ? (Object) dp.getValue().getAsBoolean() : dp.getValue().getAsString());
                }
                Long roomId = rooms.get(device.get("room").getAsString());
                CloudState.addDevice(homeId, roomId == null ? -1 : roomId, device.get("devId").getAsString(),
                        device.get("name").getAsString(), dps).productId = device.get("productId").getAsString();
            }
        }
    }

    /** Signs in from the app's start with email and password; returns once the main screen shows. */
    public static void signIn(AppRunner app, String email, String password) throws Exception {
        app.launch();
        app.type("Email", email);
        app.type("Password", password);
        app.click("radio_image");
        app.click("Sign in");
        app.waitUntil(() -> app.current() instanceof MainActivity);
    }
}
