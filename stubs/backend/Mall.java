// Part of the backend stand-in (see BackendServer): the mall. Its product types, products and ads (getAdList type 2)
// come from the seed's top-level "mallProductTypes", "mallProducts" and "mallAds", their image paths on this server;
// recordOpertionLog keeps each account's taps on mall links (type, jumpLink) in account.data "operationLog".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Mall {

    /** type of getAdList for the mall's ads. */
    private static final String MALL_AD = "2";

    void register(BackendServer server) {
        accounts = server.accounts;
        server.withToken("/app/system/getMallProductType", request -> items(server, "mallProductTypes"));
        server.withToken("/app/system/getMallProductList", request -> items(server, "mallProducts"));
        server.withToken("/app/system/getAdList", request -> {
            if (!MALL_AD.equals(request.required("type"))) {
                throw new BackendServer.Failure(1, "only the mall's ads (type 2) are kept here");
            }
            return items(server, "mallAds");
        });
        server.withToken("/app/client/recordOpertionLog", request -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("type", Integer.parseInt(request.required("type")));
            entry.addProperty("jumpLink", request.required("jumpLink"));
            synchronized (request.account) {
                request.account.list("operationLog").add(entry);
            }
            return null;
        });
    }

    /** The seed's list of that name, each image path made a URL on this server. */
    private static JsonArray items(BackendServer server, String name) {
        JsonArray items = new JsonArray();
        for (JsonElement element : server.content.getAsJsonArray(name)) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("imgUrl", server.baseUrl().resolve(item.get("imgUrl").getAsString()).toString());
            items.add(item);
        }
        return items;
    }

    private Accounts accounts;

    /** The mall links the account of that email has opened, oldest first. */
    public JsonArray operationLog(String email) {
        Accounts.Account account = accounts.existing(email);
        synchronized (account) {
            return account.list("operationLog").deepCopy();
        }
    }
}
