// Part of the backend stand-in (see BackendServer): sharing a device between accounts. clientEquipmentAuth of type 21
// adds the device of that clientEquipmentId in another account's "equipment" whose "qrCodeKey" matches (a QR code) to
// the signed-in account's "shares"; type 22 adds the signed-in account's own device to the "shares" of the account of
// that email; other types authorise on an own lock (DoorLocks.authorise). getClientEquipmentQrCodeKey answers an own device's qrCodeKey (made and kept on the first request);
// getClientInfoByEmail/getClientInfoByEmail2 find the account of an email (id, nickname, email and its device-cloud
// country code and user name; the second answers id -1 for an email no account uses); getEquipmentListByCon finds
// devices by their id (every account's devices with that equipmentDid). clientEquipmentAuth's other types are a lock's
// own records (DoorLocks.authorise).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Sharing {

    /** clientEquipmentAuth's types for a device shared by QR code and by email (or phone). */
    private static final String BY_QR_CODE = "21", BY_EMAIL = "22";

    private final SecureRandom random = new SecureRandom();

    void register(BackendServer server) {
        server.withToken("/app/home/clientEquipmentAuth", request -> {
            String id = request.required("clientEquipmentId");
            if (BY_EMAIL.equals(request.required("type"))) {
                Accounts.Account to = server.accounts.existing(request.required("email").trim().toLowerCase());
                share(own(request.account, id), request.account, to, BY_EMAIL);
                return null;
            }
            if (!BY_QR_CODE.equals(request.required("type"))) {
                return DoorLocks.authorise(request);
            }
            String key = request.required("qrCodeKey");
            for (Accounts.Account owner : server.accounts.all()) {
                for (JsonObject device : devices(owner)) {
                    if (owner != request.account && device.get("clientEquipmentId").getAsString().equals(id)
                            && device.has("qrCodeKey") && device.get("qrCodeKey").getAsString().equals(key)) {
                        share(device, owner, request.account, BY_QR_CODE);
                        return null;
                    }
                }
            }
            throw new BackendServer.Failure(1, "This QR code shares no device");
        });
        server.withToken("/app/home/getClientEquipmentQrCodeKey", request -> {
            synchronized (request.account) {
                JsonObject device = own(request.account, request.required("clientEquipmentId"));
                if (!device.has("qrCodeKey")) {
                    device.addProperty("qrCodeKey", Long.toHexString(random.nextLong()));
                }
                return Collections.singletonMap("qrCodeKey", device.get("qrCodeKey").getAsString());
            }
        });
        server.withToken("/app/client/getClientInfoByEmail", request -> user(server.accounts.existing(email(request))));
        server.withToken("/app/client/getClientInfoByEmail2", request -> {
            String email = email(request);
            for (Accounts.Account account : server.accounts.all()) {
                if (account.email.equals(email)) {
                    return user(account);
                }
            }
            return Collections.singletonMap("id", -1);
        });
        server.withToken("/app/home/getEquipmentListByCon", request -> {
            String did = request.required("equipmentDid");
            List<JsonObject> found = new ArrayList<>();
            for (Accounts.Account account : server.accounts.all()) {
                for (JsonObject device : devices(account)) {
                    if (device.get("equipmentDid").getAsString().equals(did)) {
                        found.add(device.deepCopy());
                    }
                }
            }
            return found;
        });
    }

    /** Adds the owner's device to the shares of the account it is shared with, as that account lists it. */
    private static void share(JsonObject device, Accounts.Account owner, Accounts.Account to, String type) {
        JsonObject share = device.deepCopy();
        share.remove("qrCodeKey");
        share.addProperty("clientEquipmentAccountId", device.get("clientEquipmentId").getAsInt());
        share.addProperty("type", type);
        share.addProperty("authorizationAdministrator", owner.nickname);
        share.addProperty("isReceived", "2");
        share.addProperty("isAuthorized", "2");
        synchronized (to) {
            to.list("shares").add(share);
        }
    }

    /** The signed-in account's own device of that clientEquipmentId. */
    static JsonObject own(Accounts.Account account, String id) {
        for (JsonObject device : devices(account)) {
            if (device.get("clientEquipmentId").getAsString().equals(id)) {
                return device;
            }
        }
        throw new BackendServer.Failure(1, "No such device of yours");
    }

    private static String email(BackendServer.Request request) {
        return request.required("email").trim().toLowerCase();
    }

    /** Another account as the app's UserBean reads it: who it is and its device-cloud account's name. */
    private static Map<String, Object> user(Accounts.Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.id);
        user.put("nickname", account.nickname);
        user.put("email", account.email);
        if (account.cloud != null) {
            user.put("tuyaCountryCode", account.cloud.get("countryCode").getAsString());
            user.put("tuyaUsername", account.cloud.get("username").getAsString());
        }
        return user;
    }

    /** The account's own devices, of every type, as kept. */
    static List<JsonObject> devices(Accounts.Account account) {
        List<JsonObject> devices = new ArrayList<>();
        synchronized (account) {
            JsonArray types = account.data.getAsJsonArray("equipment");
            for (JsonElement type : types == null ? new JsonArray() : types) {
                for (JsonElement device : type.getAsJsonObject().getAsJsonArray("equipmentList")) {
                    devices.add(device.getAsJsonObject());
                }
            }
        }
        return devices;
    }
}
