// Part of the backend stand-in (see BackendServer): the smart mattress's auto-adapt settings per side. saveAutoAdapt
// keeps the side sent (isLeft, adaptSide) for the mattress (mac) in the signed-in account's "autoAdapt"; getAutoAdapt
// answers the mattress's record (sn and its left and right sides), none before the first save.
package backend;

import com.google.gson.JsonObject;

class Mattress {

    void register(BackendServer server) {
        server.withToken("/app/home/getAutoAdapt", request -> {
            synchronized (request.account) {
                return records(request.account).get(request.required("mac"));
            }
        });
        server.withToken("/app/home/saveAutoAdapt", request -> {
            String mac = request.required("mac");
            synchronized (request.account) {
                JsonObject records = records(request.account);
                if (!records.has(mac)) {
                    JsonObject record = new JsonObject();
                    record.addProperty("sn", mac);
                    records.add(mac, record);
                }
                records.getAsJsonObject(mac).add(Boolean.parseBoolean(request.required("isLeft")) ? "left" : "right",
                        request.params.get("adaptSide"));
            }
            return null;
        });
    }

    private static JsonObject records(Accounts.Account account) {
        if (!account.data.has("autoAdapt")) {
            account.data.add("autoAdapt", new JsonObject());
        }
        return account.data.getAsJsonObject("autoAdapt");
    }
}
