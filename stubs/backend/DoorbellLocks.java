// Part of the backend stand-in (see BackendServer): the locks bound to doorbells. bindLock keeps the lock the app sends
// (parameter "lock": a JSON object {clientId, tuyaDid, tuyaPid, lockId, lockType}) in the account's "locks", in place of one
// bound before to the same doorbell (tuyaDid); getLock answers the lock bound to a doorbell (none: null), removeLock
// drops it; getLockList (Home) answers them all.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class DoorbellLocks {

    void register(BackendServer server) {
        server.withToken("/app/doorbellLock/bindLock", request -> {
            if (!request.params.has("lock") || !request.params.get("lock").isJsonObject()) {
                throw new BackendServer.Failure(1, "missing lock");
            }
            JsonObject lock = request.params.getAsJsonObject("lock").deepCopy();
            lock.addProperty("clientId", request.account.id);
            synchronized (request.account) {
                remove(request.account, lock.get("tuyaDid").getAsString());
                request.account.list("locks").add(lock);
            }
            return null;
        });
        server.withToken("/app/doorbellLock/getLock", request -> {
            synchronized (request.account) {
                JsonArray locks = request.account.list("locks");
                int at = find(locks, request.required("tuyaDid"));
                return at < 0 ? null : locks.get(at);
            }
        });
        server.withToken("/app/doorbellLock/removeLock", request -> {
            synchronized (request.account) {
                remove(request.account, request.required("tuyaDid"));
            }
            return null;
        });
    }

    private static void remove(Accounts.Account account, String tuyaDid) {
        JsonArray locks = account.list("locks");
        int at = find(locks, tuyaDid);
        if (at >= 0) {
            locks.remove(at);
        }
    }

    private static int find(JsonArray locks, String tuyaDid) {
        for (int i = 0; i < locks.size(); i++) {
            if (locks.get(i).getAsJsonObject().get("tuyaDid").getAsString().equals(tuyaDid)) {
                return i;
            }
        }
        return -1;
    }
}
