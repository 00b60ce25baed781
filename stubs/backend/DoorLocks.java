// Part of the backend stand-in (see BackendServer): adding a lock (an old Bluetooth door lock or a TT lock) and its
// records. getEquipmentAuthKeys deals a new dynamic-code table (300 three-digit codes); addEquipment registers a device
// (its id and, when given, its type); addEquipmentToClient puts the registered device in the signed-in account's
// "equipment", under its type (given, registered or the model's in the seed's catalogue), with the note, lock data,
// admin code and code table the app set on it; a TT lock's lock data (JSON) gives its integer administrator password
// and a thirdpartyJson with its lockId, as the lock vendor's cloud tells them; the unlocks and locks the app reports
// (addClientEquipmentAccountOperation) are kept in the account's "operations"; getCurrentTime tells the time.
// alterEquipmentNote keeps a device's note, lock data and admin code; ttlockUpdateLockData keeps the lock data a TT lock
// gave anew; deleteClientEquipment removes the account's device (the account's own, by clientEquipmentId).
// The passcodes, fingerprints and IC cards of an own lock (clientEquipmentAuth, listed by getClientEquipmentAuthAccountList
// of queryType 1) are kept in the account's "auths" with the fields the app sent and a clientEquipmentAccountId;
// alterEquipmentAccountInfo sets the fields given, deleteClientEquipmentAuthAccount removes one, and
// clearOrCoverClientEquipmentAuth replaces those of a lock and type with the authParams given (none clears them).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

class DoorLocks {

    private static final AtomicInteger AUTH_IDS = new AtomicInteger(5000);
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** Registered devices by id: their type and model. */
    private final Map<String, JsonObject> registered = new HashMap<>();

    void register(BackendServer server) {
        server.withToken("/app/home/getEquipmentAuthKeys", request -> {
            StringBuilder codes = new StringBuilder();
            for (int i = 0; i < 900; i++) {
                codes.append(random.nextInt(10));
            }
            return Collections.singletonMap("authKeys", codes.toString());
        });
        server.withToken("/app/home/addEquipment", request -> {
            JsonObject device = new JsonObject();
            if (request.text("equipmentTypeNo") != null) {
                device.addProperty("equipmentTypeNo", Integer.parseInt(request.required("equipmentTypeNo")));
            }
            synchronized (registered) {
                registered.put(request.required("equipmentDid"), device);
            }
            return null;
        });
        server.withToken("/app/home/addEquipmentToClient", request -> {
            JsonObject device;
            synchronized (registered) {
                device = registered.get(request.required("equipmentDid"));
            }
            if (device == null) {
                throw new BackendServer.Failure(1, "No such device");
            }
            device = device.deepCopy();
            JsonObject model = model(server, request.required("equipmentModelNo"));
            device.addProperty("clientEquipmentId", ids.incrementAndGet());
            if (request.text("equipmentTypeNo") != null) {
                device.addProperty("equipmentTypeNo", Integer.parseInt(request.text("equipmentTypeNo")));
            } else if (!device.has("equipmentTypeNo")) {
                device.add("equipmentTypeNo", model.get("equipmentModelTypeNo"));
            }
            device.add("equipmentModelNo", model.get("equipmentModelNo"));
            device.add("equipmentModelName", model.get("equipmentModelName"));
            device.add("iconUrl", model.get("iconUrl"));
            for (String field : new String[]{"equipmentDid", "equipmentNote", "equipmentAccount", "equipmentPassword", "authKeys"}) {
                device.addProperty(field, request.text(field));
            }
            if (request.text("equipmentAccount") != null && request.text("equipmentAccount").contains("lockId")) {
                JsonObject lockData = JsonParser.parseString(request.text("equipmentAccount")).getAsJsonObject();
                device.addProperty("equipmentPassword", String.valueOf(Integer.parseInt(lockData.get("adminPwd").getAsString())));
                JsonObject thirdparty = new JsonObject();
                thirdparty.add("lockId", lockData.get("lockId"));
                device.addProperty("thirdpartyJson", thirdparty.toString());
            }
            synchronized (request.account) {
                typeOf(request.account, device).getAsJsonArray("equipmentList").add(device);
            }
            return device;
        });
        server.withToken("/app/home/addClientEquipmentAccountOperation", request -> {
            JsonObject operation = new JsonObject();
            for (String field : new String[]{"clientEquipmentId", "clientEquipmentAccountId", "operationType", "operationResult"}) {
                operation.addProperty(field, request.required(field));
            }
            operation.addProperty("operationTime", System.currentTimeMillis());
            synchronized (request.account) {
                request.account.list("operations").add(operation);
            }
            return null;
        });
        server.withToken("/app/home/alterEquipmentNote", request -> {
            JsonObject device = Sharing.own(request.account, request.required("clientEquipmentId"));
            synchronized (request.account) {
                for (String field : new String[]{"equipmentNote", "equipmentAccount", "equipmentPassword"}) {
                    device.addProperty(field, request.required(field));
                }
            }
            return null;
        });
        server.withToken("/app/home/ttlockUpdateLockData", request -> {
            JsonObject device = Sharing.own(request.account, request.required("clientEquipmentId"));
            synchronized (request.account) {
                device.addProperty("equipmentAccount", request.required("lockData"));
            }
            return null;
        });
        server.withToken("/app/home/deleteClientEquipment", request -> {
            JsonObject device = Sharing.own(request.account, request.required("clientEquipmentId"));
            synchronized (request.account) {
                for (JsonElement type : request.account.list("equipment")) {
                    type.getAsJsonObject().getAsJsonArray("equipmentList").remove(device);
                }
            }
            return null;
        });
        server.withToken("/app/home/alterEquipmentAccountInfo", request -> {
            JsonObject auth = given(request.account, request.required("clientEquipmentAccountId"));
            synchronized (request.account) {
                for (String field : request.params.keySet()) {
                    auth.add(field, request.params.get(field));
                }
            }
            return null;
        });
        server.withToken("/app/home/deleteClientEquipmentAuthAccount", request -> {
            JsonObject auth = given(request.account, request.required("clientEquipmentAccountId"));
            synchronized (request.account) {
                request.account.list("auths").remove(auth);
            }
            return null;
        });
        server.withToken("/app/home/clearOrCoverClientEquipmentAuth", request -> {
            String device = request.required("clientEquipmentId"), type = request.required("type");
            synchronized (request.account) {
                JsonArray auths = request.account.list("auths");
                for (int i = auths.size() - 1; i >= 0; i--) {
                    JsonObject auth = auths.get(i).getAsJsonObject();
                    if (auth.get("clientEquipmentId").getAsString().equals(device) && auth.get("type").getAsString().equals(type)) {
                        auths.remove(i);
                    }
                }
            }
            String given = request.text("authParams");
            for (JsonElement auth : given == null ? new JsonArray() : JsonParser.parseString(given).getAsJsonArray()) {
                auth.getAsJsonObject().addProperty("clientEquipmentId", device);
                auth.getAsJsonObject().addProperty("type", type);
                keep(request.account, auth.getAsJsonObject());
            }
            return null;
        });
        server.withToken("/app/system/getCurrentTime",
                request -> Collections.singletonMap("currentTime", System.currentTimeMillis()));
    }

    /**
     * clientEquipmentAuth for the account's own lock (a passcode, fingerprint or IC card): kept with all its fields in
     * the account's "auths".
     */
    static Object authorise(BackendServer.Request request) {
        Sharing.own(request.account, request.required("clientEquipmentId"));
        keep(request.account, request.params.deepCopy());
        return null;
    }

    /** The account's "auths" of its lock of the request's clientEquipmentId. */
    static List<JsonElement> given(BackendServer.Request request) {
        List<JsonElement> found = new ArrayList<>();
        synchronized (request.account) {
            for (JsonElement auth : request.account.list("auths")) {
                if (auth.getAsJsonObject().get("clientEquipmentId").getAsString().equals(request.required("clientEquipmentId"))) {
                    found.add(auth);
                }
            }
        }
        return found;
    }

    private static void keep(Accounts.Account account, JsonObject auth) {
        auth.addProperty("clientEquipmentAccountId", AUTH_IDS.incrementAndGet());
        auth.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        synchronized (account) {
            account.list("auths").add(auth);
        }
    }

    private static JsonObject given(Accounts.Account account, String id) {
        synchronized (account) {
            for (JsonElement auth : account.list("auths")) {
                if (auth.getAsJsonObject().get("clientEquipmentAccountId").getAsString().equals(id)) {
                    return auth.getAsJsonObject();
                }
            }
        }
        throw new BackendServer.Failure(1, "No such authorisation");
    }

    /** The account's group of devices of the device's type, made when there is none yet. */
    private static JsonObject typeOf(Accounts.Account account, JsonObject device) {
        for (JsonElement type : account.list("equipment")) {
            if (type.getAsJsonObject().get("equipmentTypeNo").getAsInt() == device.get("equipmentTypeNo").getAsInt()) {
                return type.getAsJsonObject();
            }
        }
        JsonObject type = new JsonObject();
        type.add("equipmentTypeNo", device.get("equipmentTypeNo"));
        type.add("equipmentList", new com.google.gson.JsonArray());
        account.list("equipment").add(type);
        return type;
    }

    /** The model in the seed's catalogue. */
    private static JsonObject model(BackendServer server, String modelNo) {
        for (JsonElement type : server.content.getAsJsonArray("equipmentTypes")) {
            for (JsonElement model : type.getAsJsonObject().getAsJsonArray("models")) {
                if (model.getAsJsonObject().get("equipmentModelNo").getAsString().equals(modelNo)) {
                    return model.getAsJsonObject();
                }
            }
        }
        throw new BackendServer.Failure(1, "No such model");
    }
}
