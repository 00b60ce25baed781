// Part of the backend stand-in (see BackendServer): adding a device another account shares by QR code
// (clientEquipmentAuth of type 21: the device of that clientEquipmentId in another account's "equipment" whose
// "qrCodeKey" matches is added to the signed-in account's "shares") and finding devices by their id
// (getEquipmentListByCon: every account's devices with that equipmentDid).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Sharing {

    /** clientEquipmentAuth's type for a device shared by QR code. */
    private static final String BY_QR_CODE = "21";

    void register(BackendServer server) {
        server.withToken("/app/home/clientEquipmentAuth", request -> {
            if (!BY_QR_CODE.equals(request.required("type"))) {
                throw new BackendServer.Failure(1, "only sharing by QR code is kept here");
            }
            String id = request.required("clientEquipmentId");
            String key = request.required("qrCodeKey");
            for (Accounts.Account owner : server.accounts.all()) {
                for (JsonObject device : devices(owner)) {
                    if (owner != request.account && device.get("clientEquipmentId").getAsString().equals(id)
                            && device.has("qrCodeKey") && device.get("qrCodeKey").getAsString().equals(key)) {
                        JsonObject share = device.deepCopy();
                        share.remove("qrCodeKey");
                        share.addProperty("clientEquipmentAccountId", device.get("clientEquipmentId").getAsInt());
                        share.addProperty("type", BY_QR_CODE);
                        share.addProperty("authorizationAdministrator", owner.nickname);
                        share.addProperty("isReceived", "2");
                        share.addProperty("isAuthorized", "2");
                        synchronized (request.account) {
                            request.account.list("shares").add(share);
                        }
                        return null;
                    }
                }
            }
            throw new BackendServer.Failure(1, "This QR code shares no device");
        });
        server.withToken("/app/home/getEquipmentListByCon", request -> {
            String did = request.required("equipmentDid");
            List<JsonObject> found = new ArrayList<>();
            for (Accounts.Account account : server.accounts.all()) {
                for (JsonObject device : devices(account)) {
                    if (device.get("equipmentDid").getAsString().equals(did)) {
                        found.add(device);
                    }
                }
            }
            return found;
        });
    }

    /** The account's own devices, of every type. */
    private static List<JsonObject> devices(Accounts.Account account) {
        List<JsonObject> devices = new ArrayList<>();
        synchronized (account) {
            JsonArray types = account.data.getAsJsonArray("equipment");
            for (JsonElement type : types == null ? new JsonArray() : types) {
                for (JsonElement device : type.getAsJsonObject().getAsJsonArray("equipmentList")) {
                    devices.add(device.getAsJsonObject().deepCopy());
                }
            }
        }
        return devices;
    }
}
