// Part of the backend stand-in (see BackendServer): feedback. The types come from the seed's "feedbackTypes"; each
// account's submissions are kept in account.data ("feedback"), their pictures kept by the server, and imgUrl holds the
// pictures' URLs on this server separated by ";" (the form FeedbackDetailActivity reads).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Feedback {

    void register(BackendServer server) {
        server.withToken("/app/system/getFeedbackTypeList", request -> types(server));
        server.withToken("/app/system/clientFeedbackSubmit", request -> {
            String title = null;
            for (JsonElement type : types(server)) {
                if (type.getAsJsonObject().get("feedbackTypeId").getAsString().equals(request.required("feedbackTypeId"))) {
                    title = type.getAsJsonObject().get("feedbackTypeName").getAsString();
                }
            }
            if (title == null) {
                throw new BackendServer.Failure(1, "no such feedback type");
            }
            List<String> urls = new ArrayList<>();
            for (int i = 1; i <= Integer.parseInt(request.required("feedbackImgNum")); i++) {
                byte[] picture = request.files.get("file" + i);
                if (picture == null) {
                    throw new BackendServer.Failure(1, "missing file" + i);
                }
                urls.add(server.baseUrl().resolve(server.keep("feedback-file" + i, picture)).toString());
            }
            synchronized (request.account) {
                JsonArray kept = request.account.list("feedback");
                JsonObject feedback = new JsonObject();
                feedback.addProperty("clientFeedbackId", String.valueOf(kept.size() + 1));
                feedback.addProperty("clientFeedbackTitle", title);
                feedback.addProperty("clientFeedbackContent", request.required("feedbackContent"));
                feedback.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                feedback.addProperty("imgUrl", String.join(";", urls));
                kept.add(feedback);
            }
            return null;
        });
        server.withToken("/app/system/getClientFeedbackList", request -> {
            synchronized (request.account) {
                return request.account.list("feedback").deepCopy();
            }
        });
    }

    private static JsonArray types(BackendServer server) {
        JsonArray types = server.content.getAsJsonArray("feedbackTypes");
        return types == null ? new JsonArray() : types;
    }
}
