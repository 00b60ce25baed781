// Part of the backend stand-in (see BackendServer): the old Bluetooth door locks. getEquipmentAuthKeys deals a new
// dynamic-code table (300 three-digit codes); addEquipment registers a device (its id, type and model);
// addEquipmentToClient puts the registered device in the signed-in account's "equipment", under its type, with the
// admin code and code table the app set on it, named by the model's name in the seed's catalogue; the unlocks the app
// reports (addClientEquipmentAccountOperation) are kept in the account's "operations"; getCurrentTime tells the time.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

class DoorLocks {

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
            device.addProperty("equipmentTypeNo", Integer.parseInt(request.required("equipmentTypeNo")));
            device.addProperty("equipmentModelNo", Integer.parseInt(request.required("equipmentModelNo")));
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
            device.addProperty("clientEquipmentId", ids.incrementAndGet());
            device.addProperty("equipmentModelName", modelName(server, request.required("equipmentModelNo")));
            for (String field : new String[]{"equipmentDid", "equipmentNote", "equipmentAccount", "equipmentPassword", "authKeys"}) {
                device.addProperty(field, request.text(field));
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
        server.withToken("/app/system/getCurrentTime",
                request -> Collections.singletonMap("currentTime", System.currentTimeMillis()));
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

    /** The model's name in the seed's catalogue. */
    private static String modelName(BackendServer server, String modelNo) {
        for (JsonElement type : server.content.getAsJsonArray("equipmentTypes")) {
            for (JsonElement model : type.getAsJsonObject().getAsJsonArray("models")) {
                if (model.getAsJsonObject().get("equipmentModelNo").getAsString().equals(modelNo)) {
                    return model.getAsJsonObject().get("equipmentModelName").getAsString();
                }
            }
        }
        throw new BackendServer.Failure(1, "No such model");
    }
}
