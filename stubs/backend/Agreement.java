// Part of the backend stand-in (see BackendServer): the user agreement and privacy policy, a web page the app opens at
// /app/system/userAgreement?countryLang=CN|EN, from the seed's top-level "userAgreement" texts by countryLang.
package backend;

import com.google.gson.JsonObject;

class Agreement {

    void register(BackendServer server) {
        server.page("/app/system/userAgreement", query -> {
            JsonObject texts = server.content.getAsJsonObject("userAgreement");
            String text = texts.has(query.get("countryLang")) ? texts.get(query.get("countryLang")).getAsString()
                    : texts.get("EN").getAsString();
            return "<html><body><p>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
        });
    }
}
