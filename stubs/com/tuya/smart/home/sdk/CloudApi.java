// Part of the device-cloud stand-in (see CloudState): the cloud's named APIs that the vendor's API client
// (com.tuya.smart.android.network.Business) calls, each answered by the handler registered under its name.
package com.tuya.smart.home.sdk;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public final class CloudApi {
    private static final Map<String, Handler> handlers = new HashMap<>();

    static {
        Assistant.register();
    }

    private CloudApi() {
    }

    /** An API's error: the code and message the cloud answers. */
    public static final class Failure extends Exception {
        public final String code;

        public Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Answers one API call from the cloud's state: gid is the request's home, post its post data. */
    public interface Handler {
        Object answer(long gid, JsonObject post) throws Failure;
    }

    public static synchronized void register(String apiName, Handler handler) {
        handlers.put(apiName, handler);
    }

    /** The answer of the API of that name, or its failure; a session call needs a signed-in account. */
    public static Object call(String apiName, String version, boolean sessionRequire, long gid, JsonObject post)
            throws Failure {
        Handler handler;
        synchronized (CloudApi.class) {
            if (sessionRequire && CloudState.current == null) {
                throw new Failure("USER_SESSION_LOSS", "Not signed in");
            }
            handler = handlers.get(apiName);
        }
        if (handler == null) {
            throw new Failure("API_NOT_FOUND", "No API " + apiName + " " + version);
        }
        return handler.answer(gid, post);
    }
}
