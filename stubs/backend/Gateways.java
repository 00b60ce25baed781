// Part of the backend stand-in (see BackendServer): what the lock vendor's cloud answers for TT gateways.
// ttlockGatewayAddCheck refuses a gateway (by its name) some account added already; ttlockGatewayList answers the
// account's gateways (added with a gatewayId attribute, see DoorLocks) online, with the number of the account's TT
// locks each reaches; ttlockGatewayListLock lists those locks. A gateway reaches the locks whose MACs the seed's
// "ttlockGatewaysNearby" gives it (what the gateway reports to the cloud once online).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Gateways {

    void register(BackendServer server) {
        server.withToken("/app/home/ttlockGatewayAddCheck", request -> {
            for (Accounts.Account account : server.accounts.all()) {
                if (!devices(account, request.required("gatewayName"), "equipmentDid").isEmpty()) {
                    throw new BackendServer.Failure(1, "The gateway is bound already");
                }
            }
            return null;
        });
        server.withToken("/app/home/ttlockGatewayList", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject gateway : devices(request.account, null, "gatewayId")) {
                JsonObject attributes = JsonParser.parseString(gateway.get("attributes").getAsString()).getAsJsonObject();
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("gatewayId", attributes.get("gatewayId").getAsString());
                bean.put("networkName", attributes.get("networkName").getAsString());
                bean.put("gatewayMac", attributes.get("gatewayNetMac").getAsString());
                bean.put("gatewayVersion", attributes.get("firmwareRevision").getAsString());
                bean.put("isOnline", 1);
                bean.put("lockNum", locks(server, request.account, attributes.get("gatewayNetMac").getAsString()).size());
                list.add(bean);
            }
            return list;
        });
        server.withToken("/app/home/ttlockGatewayListLock", request -> {
            for (JsonObject gateway : devices(request.account, null, "gatewayId")) {
                JsonObject attributes = JsonParser.parseString(gateway.get("attributes").getAsString()).getAsJsonObject();
                if (attributes.get("gatewayId").getAsString().equals(request.required("gatewayId"))) {
                    return locks(server, request.account, attributes.get("gatewayNetMac").getAsString());
                }
            }
            throw new BackendServer.Failure(1, "No such gateway");
        });
    }

    /** The account's TT locks the gateway of that MAC reaches, as the gateway's lock list shows them. */
    private static List<Map<String, Object>> locks(BackendServer server, Accounts.Account account, String gatewayMac) {
        List<Map<String, Object>> locks = new ArrayList<>();
        for (JsonElement nearby : server.content.getAsJsonArray("ttlockGatewaysNearby")) {
            if (!nearby.getAsJsonObject().get("mac").getAsString().equalsIgnoreCase(gatewayMac)) {
                continue;
            }
            for (JsonElement mac : nearby.getAsJsonObject().getAsJsonArray("locks")) {
                for (JsonObject lock : devices(account, mac.getAsString(), "thirdpartyJson")) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("lockId", JsonParser.parseString(lock.get("thirdpartyJson").getAsString()).getAsJsonObject().get("lockId").getAsString());
                    bean.put("lockMac", mac.getAsString());
                    bean.put("lockName", lock.get("equipmentNote").getAsString());
                    bean.put("equipmentNote", lock.get("equipmentNote").getAsString());
                    bean.put("clientEquipmentId", lock.get("clientEquipmentId").getAsInt());
                    bean.put("rssi", "-60");
                    locks.add(bean);
                }
            }
        }
        return locks;
    }

    /** The account's devices whose equipmentDid is did (any when null) and whose JSON holds the text key. */
    private static List<JsonObject> devices(Accounts.Account account, String did, String key) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (account) {
            for (JsonElement type : account.list("equipment")) {
                for (JsonElement element : type.getAsJsonObject().getAsJsonArray("equipmentList")) {
                    JsonObject device = element.getAsJsonObject();
                    if ((did == null || did.equalsIgnoreCase(DoorLocks.text(device, "equipmentDid")))
                            && device.toString().contains(key)) {
                        found.add(device);
                    }
                }
            }
        }
        return found;
    }
}
