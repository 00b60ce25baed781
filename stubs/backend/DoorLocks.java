// Part of the backend stand-in (see BackendServer): adding a lock (an old Bluetooth door lock or a TT lock) and its
// records. getEquipmentAuthKeys deals a new dynamic-code table (300 three-digit codes); addEquipment registers a device
// (its id and, when given, its type); addEquipmentToClient puts the registered device in the signed-in account's
// "equipment", under its type (given, registered or the model's in the seed's catalogue), with the note, lock data,
// admin code, code table and attributes the app set on it (a gateway's with its gatewayId); a TT lock's lock data (JSON) gives its integer administrator password
// and a thirdpartyJson with its lockId, as the lock vendor's cloud tells them; the unlocks and locks the app reports
// (addClientEquipmentAccountOperation) are kept in the account's "operations"; getCurrentTime tells the time.
// alterEquipmentNote keeps a device's note (and a TT lock's new lock data and admin code), ttlockUpdateLockData the
// lock data a TT lock gave anew, initClientEquipmentAuthKeys an old lock's new code table; deleteClientEquipment drops
// the device from the account's "equipment". A lock's own records (e-keys, passcodes, fingerprints, cards) live in the
// device's "auths" (authorise, authorisations); alterEquipmentAccountInfo sets the fields given on one,
// deleteClientEquipmentAuthAccount drops one by its clientEquipmentAccountId, clearOrCoverClientEquipmentAuth replaces
// those of a type with the authParams given (none clears them). getClientEquipmentAccountOperationList pages the kept
// operations of a lock within the asked time (TTLocks adds the records the app read off a lock).
// getClientEquipmentAuthPwd makes a dynamic passcode from the lock's code table (an index by its validTime and the
// table's code there; a limited one also its hours), sendAuthPwdToPhoneOrEmail mails a passcode to the address given.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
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
            for (String field : new String[]{"equipmentDid", "equipmentNote", "equipmentAccount", "equipmentPassword", "authKeys", "attributes"}) {
                device.addProperty(field, request.text(field));
            }
            if (request.text("attributes") != null && request.text("attributes").contains("gatewayNetMac")) {
                JsonObject attributes = JsonParser.parseString(request.text("attributes")).getAsJsonObject();
                attributes.addProperty("gatewayId", device.get("clientEquipmentId").getAsString());
                device.addProperty("attributes", attributes.toString());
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
                    if (request.text(field) != null) {
                        device.addProperty(field, request.text(field));
                    }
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
        server.withToken("/app/home/initClientEquipmentAuthKeys", request -> {
            synchronized (request.account) {
                Sharing.own(request.account, request.required("clientEquipmentId"))
                        .addProperty("authKeys", request.required("authKeys"));
            }
            return null;
        });
        server.withToken("/app/home/deleteClientEquipment", request -> {
            synchronized (request.account) {
                JsonObject device = Sharing.own(request.account, request.required("clientEquipmentId"));
                for (JsonElement type : request.account.list("equipment")) {
                    type.getAsJsonObject().getAsJsonArray("equipmentList").remove(device);
                }
            }
            return null;
        });
        server.withToken("/app/home/alterEquipmentAccountInfo", request -> {
            synchronized (request.account) {
                JsonObject auth = auth(request.account, request.required("clientEquipmentAccountId"));
                for (Map.Entry<String, JsonElement> param : request.params.entrySet()) {
                    auth.add(param.getKey(), param.getValue());
                }
            }
            return null;
        });
        server.withToken("/app/home/clearOrCoverClientEquipmentAuth", request -> {
            String type = request.required("type");
            synchronized (request.account) {
                JsonArray auths = auths(request);
                for (int i = auths.size() - 1; i >= 0; i--) {
                    if (type.equals(text(auths.get(i), "type"))) {
                        auths.remove(i);
                    }
                }
                String given = request.text("authParams");
                for (JsonElement auth : given == null ? new JsonArray() : JsonParser.parseString(given).getAsJsonArray()) {
                    auth.getAsJsonObject().addProperty("clientEquipmentId", request.required("clientEquipmentId"));
                    auth.getAsJsonObject().addProperty("type", type);
                    auth.getAsJsonObject().addProperty("clientEquipmentAccountId", AUTH_IDS.incrementAndGet());
                    auth.getAsJsonObject().addProperty("createTime", System.currentTimeMillis());
                    auths.add(auth);
                }
            }
            return null;
        });
        server.withToken("/app/home/deleteClientEquipmentAuthAccount", request -> {
            String id = request.required("clientEquipmentAccountId");
            synchronized (request.account) {
                for (JsonElement type : request.account.list("equipment")) {
                    for (JsonElement device : type.getAsJsonObject().getAsJsonArray("equipmentList")) {
                        JsonArray auths = device.getAsJsonObject().getAsJsonArray("auths");
                        for (int i = auths == null ? -1 : auths.size() - 1; i >= 0; i--) {
                            if (text(auths.get(i), "clientEquipmentAccountId").equals(id)) {
                                auths.remove(i);
                            }
                        }
                    }
                }
            }
            return null;
        });
        server.withToken("/app/home/getClientEquipmentAccountOperationList", request -> {
            // queryType 3: an own device's (clientEquipmentId), 2: a shared one's (clientEquipmentAccountId)
            String by = "3".equals(request.required("queryType")) ? "clientEquipmentId" : "clientEquipmentAccountId";
            long from = Long.parseLong(request.required("queryStartTime"));
            long to = Long.parseLong(request.required("queryEndTime"));
            List<JsonObject> found = new ArrayList<>();
            synchronized (request.account) {
                for (JsonElement kept : request.account.list("operations")) {
                    long time = kept.getAsJsonObject().get("operationTime").getAsLong();
                    if (text(kept, by).equals(request.required(by)) && time >= from && time < to) {
                        JsonObject record = kept.getAsJsonObject().deepCopy();
                        record.addProperty("createTime", time);
                        found.add(record);
                    }
                }
            }
            return page(request, found);
        });
        server.withToken("/app/home/getClientEquipmentAuthPwd", request -> {
            // a dynamic passcode from the lock's code table: the table's code at an index in the hundred of its validTime
            // (0: 0-99, minutes: 100-199, 65535: 200-299), the index, and for minutes the hours it lasts
            int minutes = Integer.parseInt(request.required("validTime"));
            String table;
            synchronized (request.account) {
                JsonObject device = Sharing.own(request.account, request.required("clientEquipmentId"));
                table = device.has("authKeys") && !device.get("authKeys").isJsonNull() ? device.get("authKeys").getAsString() : "";
            }
            if (table.length() != 900) {
                throw new BackendServer.Failure(1, "This lock has no dynamic codes");
            }
            int kind = minutes == 0 ? 0 : minutes == 65535 ? 2 : 1;
            String index = String.format("%03d", kind * 100 + random.nextInt(100));
            int at = Integer.parseInt(index) * 3;
            Map<String, String> code = new HashMap<>();
            code.put("authKey", index);
            code.put("authPwd", table.substring(at, at + 3) + index + (kind == 1 ? String.format("%03d", minutes / 60) : ""));
            return code;
        });
        server.withToken("/app/home/sendAuthPwdToPhoneOrEmail", request -> {
            String note;
            synchronized (request.account) {
                note = text(Sharing.own(request.account, request.required("clientEquipmentId")), "equipmentNote");
            }
            server.accounts.mail(request.required("phoneOrEmail"),
                    request.account.email + " sends you the passcode " + request.required("authPwd") + " of " + note);
            return null;
        });
        server.withToken("/app/system/getCurrentTime",
                request -> Collections.singletonMap("currentTime", System.currentTimeMillis()));
    }

    /**
     * clientEquipmentAuth of a lock's own record (keys 1/2, passcodes 3/4/5, fingerprints 6, cards 7): kept in the own
     * device's "auths" with a new clientEquipmentAccountId; a fingerprint or card the lock already has is renamed; a TT
     * passcode asked without one gets the server's (TTLocks.keyboardPassword), which the answer gives.
     */
    static Object authorise(BackendServer.Request request) {
        synchronized (request.account) {
            JsonArray auths = auths(request);
            JsonObject auth = null;
            for (String number : new String[]{"fingerprintId", "cardId"}) {
                for (JsonElement kept : auths) {
                    if (request.text(number) != null && request.text(number).equals(text(kept, number))
                            && request.required("type").equals(text(kept, "type"))) {
                        auth = kept.getAsJsonObject();
                    }
                }
            }
            if (auth == null) {
                auth = new JsonObject();
                auth.addProperty("clientEquipmentAccountId", AUTH_IDS.incrementAndGet());
                auth.addProperty("createTime", System.currentTimeMillis());
                auths.add(auth);
            }
            for (Map.Entry<String, JsonElement> param : request.params.entrySet()) {
                auth.add(param.getKey(), param.getValue());
            }
            if (request.text("password") == null && "345".contains(request.required("type"))) {
                String password = TTLocks.keyboardPassword(request, Sharing.own(request.account, request.required("clientEquipmentId")),
                        auth.get("clientEquipmentAccountId").getAsString());
                auth.addProperty("password", password);
                return Collections.singletonMap("password", password);
            }
            return null;
        }
    }

    /** The own lock's records (clientEquipmentId) with the lock's model, for getClientEquipmentAuthAccountList. */
    static JsonArray authorisations(BackendServer.Request request) {
        synchronized (request.account) {
            JsonArray records = auths(request).deepCopy();
            for (JsonElement record : records) {
                record.getAsJsonObject().add("equipmentModelNo",
                        Sharing.own(request.account, request.required("clientEquipmentId")).get("equipmentModelNo"));
            }
            return records;
        }
    }

    private static JsonArray auths(BackendServer.Request request) {
        JsonObject device = Sharing.own(request.account, request.required("clientEquipmentId"));
        if (!device.has("auths")) {
            device.add("auths", new JsonArray());
        }
        return device.getAsJsonArray("auths");
    }

    static long millis(String time) {
        try {
            return time.length() == 10 ? new SimpleDateFormat("yyMMddHHmm").parse(time).getTime() : Long.parseLong(time);
        } catch (java.text.ParseException e) {
            throw new BackendServer.Failure(1, "Bad time " + time);
        }
    }

    /** The request's page (pageIndex from 1, pageSize) of the list. */
    static <T> List<T> page(BackendServer.Request request, List<T> list) {
        int size = Integer.parseInt(request.required("pageSize"));
        int start = Math.min(list.size(), (Integer.parseInt(request.required("pageIndex")) - 1) * size);
        return list.subList(start, Math.min(list.size(), start + size));
    }

    static String text(JsonElement object, String name) {
        JsonElement value = object.getAsJsonObject().get(name);
        return value == null ? null : value.getAsString();
    }

    /** The record of that clientEquipmentAccountId on one of the account's own devices. */
    private static JsonObject auth(Accounts.Account account, String id) {
        for (JsonElement type : account.list("equipment")) {
            for (JsonElement device : type.getAsJsonObject().getAsJsonArray("equipmentList")) {
                JsonArray auths = device.getAsJsonObject().getAsJsonArray("auths");
                for (JsonElement auth : auths == null ? new JsonArray() : auths) {
                    if (id.equals(text(auth, "clientEquipmentAccountId"))) {
                        return auth.getAsJsonObject();
                    }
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
