package backend;

import com.google.gson.JsonObject;

/** For the tests' checks: what the backend stand-in keeps for an account (its data, as the parts of the backend keep it). */
public final class Kept {

    private Kept() {
    }

    public static JsonObject data(BackendServer server, String email) {
        return server.accounts.existing(email).data;
    }
}
