// Part of the backend stand-in (see BackendServer): the signed-in user's own profile, as the app's Me tab reads it
// and its profile screen changes it (nickname, place, avatar; a user may read and change only their own), the places
// to choose from (the seed's "locations": id, name, parentId, -1 for a nation), the phone area codes (the seed's
// "phoneAreaCodes") and the voice-assistant guide page (the seed's "alexaGuide", its text by countryLang).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

public class Profile {

    void register(BackendServer server) {
        server.withToken("/app/client/getClientInfo", request -> {
            mine(request, "id");
            // The app keeps the answer as its signed-in user, so it carries the session's token too.
            Map<String, Object> user = Accounts.user(request.account);
            user.put("token", request.text("token"));
            return user;
        });
        server.withToken("/app/client/alterNickname", request -> {
            mine(request, "clientId").nickname = request.required("nickname");
            return null;
        });
        server.withToken("/app/client/alterLocation", request -> {
            Accounts.Account account = mine(request, "clientId");
            synchronized (account) {
                account.location.clear();
                for (String level : new String[] {"country", "province", "city"}) {
                    String id = level.equals("country") ? request.required("countryId") : request.text(level + "Id");
                    if (id != null) {
                        account.location.put(level + "Id", id);
                        account.location.put(level + "Name", place(server, id).get("name").getAsString());
                    }
                }
            }
            return null;
        });
        server.withToken("/app/client/alterHeadImg", request -> {
            byte[] image = request.files.get("file");
            if (image == null) {
                throw new BackendServer.Failure(1, "missing file");
            }
            String url = server.keep("head-" + mine(request, "clientId").id + ".png", image);
            request.account.headImg = url;
            return Collections.singletonMap("url", url);
        });
        server.withToken("/app/common/getLocationList", request -> {
            JsonArray places = new JsonArray();
            for (JsonElement place : seeded(server, "locations")) {
                if (place.getAsJsonObject().get("parentId").getAsString().equals(request.required("parentId"))) {
                    places.add(place);
                }
            }
            return places;
        });
        server.tokenFree("/app/common/getPhoneAreaCodeList", request -> seeded(server, "phoneAreaCodes"));
        server.page("/app/system/userConnectAmazonAlexaGuide", query -> {
            JsonElement text = server.content.getAsJsonObject("alexaGuide").get(query.get("countryLang"));
            return text == null ? "No guide in this language" : text.getAsString();
        });
    }

    /** The signed-in account, when the parameter names it. */
    private static Accounts.Account mine(BackendServer.Request request, String name) {
        if (!request.required(name).equals(String.valueOf(request.account.id))) {
            throw new BackendServer.Failure(1, "You may read only your own profile");
        }
        return request.account;
    }

    private static JsonArray seeded(BackendServer server, String name) {
        JsonArray list = server.content.getAsJsonArray(name);
        return list == null ? new JsonArray() : list;
    }

    private static JsonObject place(BackendServer server, String id) {
        for (JsonElement place : seeded(server, "locations")) {
            if (place.getAsJsonObject().get("id").getAsString().equals(id)) {
                return place.getAsJsonObject();
            }
        }
        throw new BackendServer.Failure(1, "No such place: " + id);
    }
}
