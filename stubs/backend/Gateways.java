// Part of the backend stand-in (see BackendServer): what the lock vendor's cloud answers for TT gateways, which it
// reaches online through the TTLock stand-in's gateways (NearbyGateways; in a backend started on its own, its own copy
// of the seed's, see BackendServer.main).
// ttlockGatewayAddCheck refuses a gateway (by its name) some account added already; ttlockGatewayList answers the
// account's gateways (added with a gatewayId attribute, see DoorLocks) online, with the number of the account's TT
// locks each reaches; ttlockGatewayListLock pages those locks (pageIndex from 1, pageSize); ttlockGatewayUpgradeCheck compares the firmware the
// gateway runs with the seed's "ttlockGatewayFirmwareVersion", ttlockGetClientInfo hands out the vendor's client id
// and a new access token for the upgrade; ttlockGatewayUnlock and ttlockGatewayLock have an added gateway that
// reaches the lock (own, or shared by its clientEquipmentAccountId) open or lock it, and keep the operation with the
// account's "operations" as addClientEquipmentAccountOperation does.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ttlock.bl.sdk.api.NearbyGateways;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Gateways {

    private final SecureRandom random = new SecureRandom();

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
                JsonObject attributes = attributes(gateway);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("gatewayId", attributes.get("gatewayId").getAsString());
                bean.put("networkName", attributes.get("networkName").getAsString());
                bean.put("gatewayMac", attributes.get("gatewayNetMac").getAsString());
                bean.put("gatewayVersion", firmware(attributes));
                bean.put("isOnline", 1);
                bean.put("lockNum", locks(request.account, attributes).size());
                list.add(bean);
            }
            return list;
        });
        server.withToken("/app/home/ttlockGatewayListLock", request -> DoorLocks.page(request, locks(request.account, gateway(request))));
        server.withToken("/app/home/ttlockGatewayUpgradeCheck", request -> {
            JsonObject attributes = gateway(request);
            String running = firmware(attributes);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("modelNum", attributes.get("modelNum").getAsString());
            info.put("hardwareRevision", attributes.get("hardwareRevision").getAsString());
            info.put("firmwareRevision", running);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("needUpgrade", TTLocks.newer(server.content.get("ttlockGatewayFirmwareVersion").getAsString(), running) ? 1 : 0);
            answer.put("firmwareInfo", info);
            return answer;
        });
        server.withToken("/app/home/ttlockGetClientInfo", request -> {
            gateway(request);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("clientId", "ttlock-client");
            answer.put("accessToken", Long.toHexString(random.nextLong()));
            return answer;
        });
        server.withToken("/app/home/ttlockGatewayUnlock", request -> control(server, request, false));
        server.withToken("/app/home/ttlockGatewayLock", request -> control(server, request, true));
    }

    /** Has a gateway some account added open or lock the request's lock, and keeps the operation. */
    private static Object control(BackendServer server, BackendServer.Request request, boolean lock) {
        String ownId = request.required("clientEquipmentId"), sharedId = request.required("clientEquipmentAccountId");
        String mac = "-1".equals(ownId) ? shared(request.account, sharedId) : Sharing.own(request.account, ownId).get("equipmentDid").getAsString();
        boolean reached = false;
        for (Accounts.Account account : server.accounts.all()) {
            for (JsonObject gateway : devices(account, null, "gatewayId")) {
                reached = reached || NearbyGateways.controlLock(attributes(gateway).get("gatewayNetMac").getAsString(), mac, lock);
            }
        }
        if (!reached) {
            throw new BackendServer.Failure(1, "No gateway reaches the lock");
        }
        JsonObject operation = new JsonObject();
        operation.addProperty("clientEquipmentId", ownId);
        operation.addProperty("clientEquipmentAccountId", sharedId);
        operation.addProperty("operationType", lock ? 2 : 1);
        operation.addProperty("operationResult", 1);
        operation.addProperty("operationTime", System.currentTimeMillis());
        synchronized (request.account) {
            request.account.list("operations").add(operation);
        }
        return null;
    }

    /** The MAC of the lock shared with the account under that clientEquipmentAccountId. */
    private static String shared(Accounts.Account account, String id) {
        synchronized (account) {
            for (JsonElement share : account.list("shares")) {
                if (share.getAsJsonObject().get("clientEquipmentAccountId").getAsString().equals(id)) {
                    return share.getAsJsonObject().get("equipmentDid").getAsString();
                }
            }
        }
        throw new BackendServer.Failure(1, "No such device shared with you");
    }

    /** The attributes of the account's gateway of the request's gatewayId. */
    private static JsonObject gateway(BackendServer.Request request) {
        for (JsonObject gateway : devices(request.account, null, "gatewayId")) {
            if (attributes(gateway).get("gatewayId").getAsString().equals(request.required("gatewayId"))) {
                return attributes(gateway);
            }
        }
        throw new BackendServer.Failure(1, "No such gateway");
    }

    private static JsonObject attributes(JsonObject gateway) {
        return JsonParser.parseString(gateway.get("attributes").getAsString()).getAsJsonObject();
    }

    /** The firmware the gateway runs, as it reports it online. */
    private static String firmware(JsonObject attributes) {
        return NearbyGateways.find(attributes.get("gatewayNetMac").getAsString()).firmware;
    }

    /** The account's TT locks the gateway reaches, as the gateway's lock list shows them. */
    private static List<Map<String, Object>> locks(Accounts.Account account, JsonObject attributes) {
        List<Map<String, Object>> locks = new ArrayList<>();
        for (String mac : NearbyGateways.find(attributes.get("gatewayNetMac").getAsString()).locks) {
            for (JsonObject lock : devices(account, mac, "thirdpartyJson")) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("lockId", JsonParser.parseString(lock.get("thirdpartyJson").getAsString()).getAsJsonObject().get("lockId").getAsString());
                bean.put("lockMac", mac);
                bean.put("lockName", lock.get("equipmentNote").getAsString());
                bean.put("equipmentNote", lock.get("equipmentNote").getAsString());
                bean.put("clientEquipmentId", lock.get("clientEquipmentId").getAsInt());
                bean.put("rssi", "-60");
                locks.add(bean);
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
