// Part of the backend stand-in (see BackendServer): the device-cloud room a device of the app's own is in.
// alterEquipmentRoom keeps the roomId on the signed-in account's own device of that clientEquipmentId ("equipment"),
// alterEquipmentAccountRoom on the device shared with it of that clientEquipmentAccountId ("shares"); the next device
// lists answer it. A roomId of -1 means no room.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Rooms {

    void register(BackendServer server) {
        server.withToken("/app/home/alterEquipmentRoom", request -> {
            JsonObject device = Sharing.own(request.account, request.required("clientEquipmentId"));
            synchronized (request.account) {
                device.addProperty("roomId", Long.parseLong(request.required("roomId")));
            }
            return null;
        });
        server.withToken("/app/home/alterEquipmentAccountRoom", request -> {
            String id = request.required("clientEquipmentAccountId");
            synchronized (request.account) {
                for (JsonElement share : request.account.list("shares")) {
                    if (share.getAsJsonObject().get("clientEquipmentAccountId").getAsString().equals(id)) {
                        share.getAsJsonObject().addProperty("roomId", Long.parseLong(request.required("roomId")));
                        return null;
                    }
                }
            }
            throw new BackendServer.Failure(1, "No such device shared with you");
        });
    }
}
