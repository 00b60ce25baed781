// Part of the backend stand-in (see BackendServer): the signed-in user's own profile, as the app's Me tab reads it
// (a user may read only their own).
package backend;

import java.util.Map;

public class Profile {

    void register(BackendServer server) {
        server.withToken("/app/client/getClientInfo", request -> {
            if (!request.required("id").equals(String.valueOf(request.account.id))) {
                throw new BackendServer.Failure(1, "You may read only your own profile");
            }
            // The app keeps the answer as its signed-in user, so it carries the session's token too.
            Map<String, Object> user = Accounts.user(request.account);
            user.put("token", request.text("token"));
            return user;
        });
    }
}
