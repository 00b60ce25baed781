// Part of the backend stand-in (see BackendServer): the message centre. Each account's messages come from
// account.data's "messages": "system" (getMessageList) and "lock" (getLockMessageList), each a list of
// {messageId, messageType, messageTitle, messageContent, isRead, createTime}; reading one or several sets isRead "1",
// deleting removes them from the lists.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

class Messages {

    void register(BackendServer server) {
        server.withToken("/app/system/getMessageList", request -> messages(request, "system"));
        server.withToken("/app/system/getLockMessageList", request -> messages(request, "lock"));
        server.withToken("/app/system/clientReadMessage", request -> read(request, request.required("messageId")));
        server.withToken("/app/home/readMessagesByIds", request -> read(request, request.required("ids")));
        server.withToken("/app/system/clientDeleteMessage", request -> {
            List<String> ids = ids(request.required("messageIds"));
            synchronized (request.account) {
                for (JsonArray list : lists(request)) {
                    for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
                        if (ids.contains(it.next().getAsJsonObject().get("messageId").getAsString())) {
                            it.remove();
                        }
                    }
                }
            }
            return null;
        });
    }

    /** Marks the messages of these ids (a comma list) read. */
    private static Object read(BackendServer.Request request, String commaList) {
        List<String> ids = ids(commaList);
        synchronized (request.account) {
            for (JsonArray list : lists(request)) {
                for (JsonElement message : list) {
                    if (ids.contains(message.getAsJsonObject().get("messageId").getAsString())) {
                        message.getAsJsonObject().addProperty("isRead", "1");
                    }
                }
            }
        }
        return null;
    }

    private static List<String> ids(String commaList) {
        return Arrays.asList(commaList.split(","));
    }

    /** The account's message lists as kept (both kinds). */
    private static List<JsonArray> lists(BackendServer.Request request) {
        return Arrays.asList(kept(request, "system"), kept(request, "lock"));
    }

    /** The account's messages of that kind, or an empty list. */
    private static JsonArray messages(BackendServer.Request request, String kind) {
        synchronized (request.account) {
            return kept(request, kind).deepCopy();
        }
    }

    /** The account's list of messages of that kind as kept, or an empty one. */
    private static JsonArray kept(BackendServer.Request request, String kind) {
        JsonObject messages = request.account.data.getAsJsonObject("messages");
        JsonArray list = messages == null ? null : messages.getAsJsonArray(kind);
        return list == null ? new JsonArray() : list;
    }
}
