// Part of the backend stand-in (see BackendServer): adding a TT lock to the signed-in account and the unlock records.
// addEquipment notes the lock's MAC; addEquipmentToClient adds the lock to the account's "equipment" under its
// model's type (from the seed's catalogue) with the lock data the app sends, the integer administrator password and
// a thirdpartyJson with the lockId (both read from the lock data, as the lock vendor's cloud tells them);
// alterEquipmentRoom puts a device into a room; addClientEquipmentAccountOperation keeps each record (with the
// account's email) in operations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class TTLocks {

    /** The unlock and lock records, oldest first. */
    public final java.util.List<JsonObject> operations = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The first clientEquipmentId this stand-in hands out. */
    private int lastId = 1000;

    void register(BackendServer server) {
        server.withToken("/app/home/addEquipment", request -> {
            synchronized (request.account) {
                request.account.list("reportedDids").add(request.required("equipmentDid"));
            }
            return null;
        });
        server.withToken("/app/home/addEquipmentToClient", request -> {
            JsonObject model = model(server, request.required("equipmentModelNo"));
            JsonObject lockData = JsonParser.parseString(request.required("equipmentAccount")).getAsJsonObject();
            JsonObject device = new JsonObject();
            synchronized (this) {
                device.addProperty("clientEquipmentId", ++lastId);
            }
            String type = request.text("equipmentTypeNo") != null ? request.text("equipmentTypeNo")
                    : model.get("equipmentModelTypeNo").getAsString();
            device.addProperty("equipmentTypeNo", Integer.parseInt(type));
            device.addProperty("equipmentModelNo", model.get("equipmentModelNo").getAsInt());
            device.addProperty("equipmentModelName", model.get("equipmentModelName").getAsString());
            device.addProperty("equipmentNote", request.required("equipmentNote"));
            device.addProperty("equipmentDid", request.required("equipmentDid"));
            device.addProperty("equipmentAccount", request.required("equipmentAccount"));
            device.addProperty("equipmentPassword", String.valueOf(Integer.parseInt(lockData.get("adminPwd").getAsString())));
            JsonObject thirdparty = new JsonObject();
            thirdparty.addProperty("lockId", lockData.get("lockId").getAsInt());
            device.addProperty("thirdpartyJson", thirdparty.toString());
            device.addProperty("iconUrl", model.get("iconUrl").getAsString());
            synchronized (request.account) {
                group(request.account, type).getAsJsonArray("equipmentList").add(device);
            }
            return device;
        });
        server.withToken("/app/home/alterEquipmentRoom", request -> {
            synchronized (request.account) {
                device(request.account, request.required("clientEquipmentId"))
                        .addProperty("roomId", Long.parseLong(request.required("roomId")));
            }
            return null;
        });
        server.withToken("/app/home/addClientEquipmentAccountOperation", request -> {
            JsonObject operation = new JsonObject();
            for (String name : new String[]{"clientEquipmentId", "clientEquipmentAccountId", "operationType", "operationResult"}) {
                operation.addProperty(name, Integer.parseInt(request.required(name)));
            }
            operation.addProperty("email", request.account.email);
            operation.addProperty("createTime", System.currentTimeMillis());
            operations.add(operation);
            return null;
        });
    }

    /** The catalogue's model of that number. */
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

    /** The account's group of devices of that type, made when it has none. */
    private static JsonObject group(Accounts.Account account, String type) {
        JsonArray groups = account.list("equipment");
        for (JsonElement group : groups) {
            if (group.getAsJsonObject().get("equipmentTypeNo").getAsString().equals(type)) {
                return group.getAsJsonObject();
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("equipmentTypeNo", Integer.parseInt(type));
        group.add("equipmentList", new JsonArray());
        groups.add(group);
        return group;
    }

    private static JsonObject device(Accounts.Account account, String id) {
        for (JsonElement group : account.list("equipment")) {
            for (JsonElement device : group.getAsJsonObject().getAsJsonArray("equipmentList")) {
                if (device.getAsJsonObject().get("clientEquipmentId").getAsString().equals(id)) {
                    return device.getAsJsonObject();
                }
            }
        }
        throw new BackendServer.Failure(1, "No such device of yours");
    }
}
