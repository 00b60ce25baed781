// Part of the backend stand-in (see BackendServer): the home screen's data. Each account's devices ("equipment", by
// type), the devices shared with it ("shares"), its home order ("sort", stored by setSort) and its locks ("locks") come
// from account.data; the banners from the seed's "banners". The messages are Messages'. An own lock's records
// (getClientEquipmentAuthAccountList of another queryType) are DoorLocks'.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Home {

    /** queryType of getClientEquipmentAuthAccountList for the authorisations others gave this account. */
    private static final String RECEIVED = "2";

    void register(BackendServer server) {
        server.withToken("/app/home/getClientEquipmentListMap", request -> {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("equipmentList", list(request, "equipment"));
            map.put("sortList", list(request, "sort").toString());
            return map;
        });
        server.withToken("/app/home/getClientEquipmentAuthAccountList", request -> {
            List<String> types = Arrays.asList(request.required("types").split(","));
            List<JsonElement> shares = new ArrayList<>();
            boolean received = RECEIVED.equals(request.required("queryType"));
            for (JsonElement share : received ? list(request, "shares") : DoorLocks.authorisations(request)) {
                if (types.contains(share.getAsJsonObject().get("type").getAsString())) {
                    shares.add(share);
                }
            }
            int size = Integer.parseInt(request.required("pageSize"));
            int from = Math.min(shares.size(), (Integer.parseInt(request.required("pageIndex")) - 1) * size);
            return shares.subList(from, Math.min(shares.size(), from + size));
        });
        server.withToken("/app/ceSort/setSort", request -> {
            // an empty order sends no "sort" at all
            JsonElement sort = request.params.get("sort");
            synchronized (request.account) {
                request.account.data.add("sort", sort == null ? new JsonArray() : sort);
            }
            return null;
        });
        server.withToken("/app/ceSort/getSort", request -> list(request, "sort"));
        server.withToken("/app/doorbellLock/getLockList", request -> list(request, "locks"));
        server.tokenFree("/app/advertBanner/getBannerList", request -> {
            JsonArray banners = new JsonArray();
            JsonArray seeded = server.content.getAsJsonArray("banners");
            for (JsonElement element : seeded == null ? new JsonArray() : seeded) {
                JsonObject banner = element.getAsJsonObject().deepCopy();
                if (banner.get("type").getAsString().equals(request.required("type"))) {
                    // the seed's image paths are on this server: the app loads them from here
                    banner.addProperty("imgUrl", server.baseUrl().resolve(banner.get("imgUrl").getAsString()).toString());
                    banners.add(banner);
                }
            }
            return banners;
        });
    }

    /** The account's list of that name, or an empty one. */
    private static JsonArray list(BackendServer.Request request, String name) {
        synchronized (request.account) {
            JsonArray list = request.account.data.getAsJsonArray(name);
            return list == null ? new JsonArray() : list.deepCopy();
        }
    }
}
