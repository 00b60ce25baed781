// Part of the backend stand-in (see BackendServer): what the lock vendor's cloud answers for TT locks.
// syncClientEquipmentOperation keeps the records a lock gave (operationType, operationValue, operationTime: an old lock's
// clock's yyMMddHHmm or a TT lock's milliseconds) with
// the account's "operations", as addClientEquipmentAccountOperation does; a full sync (TTLOCK_ALL) first drops the
// records an earlier sync of that lock gave and marks the lock synced (hasSyncAll 2). ttlockUpgradeCheck compares the
// firmware the account's lock of that lockId runs ("firmwareRevision") with the seed's "ttlockFirmwareVersion".
// keyboardPassword computes a server-generated passcode (clientEquipmentAuth of types 3, 4, 5 without one) from the
// lock's id, the passcode's type and period and its record's id.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

class TTLocks {

    private final SecureRandom random = new SecureRandom();

    void register(BackendServer server) {
        server.withToken("/app/home/syncClientEquipmentOperation", request -> {
            String id = request.required("clientEquipmentId");
            boolean all = "TTLOCK_ALL".equals(request.required("syncType"));
            synchronized (request.account) {
                JsonArray operations = request.account.list("operations");
                for (int i = operations.size() - 1; i >= 0 && all; i--) {
                    JsonObject kept = operations.get(i).getAsJsonObject();
                    if (kept.has("synced") && kept.get("clientEquipmentId").getAsString().equals(id)) {
                        operations.remove(i);
                    }
                }
                for (JsonElement record : JsonParser.parseString(request.required("equipmentOperationsJson")).getAsJsonArray()) {
                    JsonObject operation = record.getAsJsonObject().deepCopy();
                    operation.addProperty("operationTime", DoorLocks.millis(DoorLocks.text(operation, "operationTime")));
                    operation.addProperty("clientEquipmentId", id);
                    operation.addProperty("synced", true);
                    operations.add(operation);
                }
                if (all) {
                    Sharing.own(request.account, id).addProperty("hasSyncAll", 2);
                }
            }
            return null;
        });
        server.withToken("/app/home/ttlockUpgradeCheck", request -> {
            String latest = server.content.get("ttlockFirmwareVersion").getAsString();
            String running = lock(request.account, request.required("lockId")).get("firmwareRevision").getAsString();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("needUpgrade", newer(latest, running) ? 1 : 0);
            answer.put("firmwareRevision", running);
            answer.put("version", latest);
            answer.put("accessToken", Long.toHexString(random.nextLong()));
            return answer;
        });
    }

    /** Eight digits from the lock's id, the passcode's type, period and record id. */
    static String keyboardPassword(BackendServer.Request request, JsonObject device, String recordId) {
        String lockId = JsonParser.parseString(device.get("thirdpartyJson").getAsString()).getAsJsonObject().get("lockId").getAsString();
        String input = lockId + "/" + request.required("type") + "/" + request.text("effectiveTime") + "/"
                + request.text("failureTime") + "/" + recordId;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(input.getBytes(StandardCharsets.UTF_8));
            return String.format("%08d", new BigInteger(1, digest).mod(BigInteger.valueOf(100_000_000L)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account's own TT lock of that lockId. */
    private static JsonObject lock(Accounts.Account account, String lockId) {
        synchronized (account) {
            for (JsonElement type : account.list("equipment")) {
                for (JsonElement device : type.getAsJsonObject().getAsJsonArray("equipmentList")) {
                    JsonElement thirdparty = device.getAsJsonObject().get("thirdpartyJson");
                    if (thirdparty != null && lockId.equals(JsonParser.parseString(thirdparty.getAsString())
                            .getAsJsonObject().get("lockId").getAsString())) {
                        return device.getAsJsonObject();
                    }
                }
            }
        }
        throw new BackendServer.Failure(1, "No such lock");
    }

    /** True when version a (dotted numbers) is after b. */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }
}
