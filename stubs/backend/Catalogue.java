// Part of the backend stand-in (see BackendServer): the device catalogue, from the seed's top level. getEquipmentTypeList
// answers queryType 1 (adding a device) with "equipmentTypes" (each type without its "models") and queryType 2 (the
// help centre) with "helpEquipmentTypes"; getEquipmentModelList answers a type's "models", and type number 0 (the hot
// products) with the models marked "hot" of all types.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Catalogue {

    /** queryType of getEquipmentTypeList for adding a device. */
    private static final String FOR_ADDING = "1";

    /** queryType of getEquipmentTypeList for the help centre's types. */
    private static final String FOR_HELP = "2";

    /** equipmentTypeNo of the hot products. */
    private static final String HOT = "0";

    void register(BackendServer server) {
        server.withToken("/app/home/getEquipmentTypeList", request -> {
            String queryType = request.required("queryType");
            if (FOR_HELP.equals(queryType)) {
                return server.content.get("helpEquipmentTypes");
            }
            if (!FOR_ADDING.equals(queryType)) {
                throw new BackendServer.Failure(1, "no device types for queryType " + queryType);
            }
            JsonArray types = new JsonArray();
            for (JsonElement element : server.content.getAsJsonArray("equipmentTypes")) {
                JsonObject type = element.getAsJsonObject().deepCopy();
                type.remove("models");
                types.add(type);
            }
            return types;
        });
        server.withToken("/app/home/getEquipmentModelList", request -> {
            String typeNo = request.required("equipmentTypeNo");
            JsonArray models = new JsonArray();
            for (JsonElement element : server.content.getAsJsonArray("equipmentTypes")) {
                JsonObject type = element.getAsJsonObject();
                for (JsonElement model : type.getAsJsonArray("models")) {
                    if (HOT.equals(typeNo) ? model.getAsJsonObject().has("hot")
                            : typeNo.equals(type.get("equipmentTypeNo").getAsString())) {
                        models.add(model);
                    }
                }
            }
            return models;
        });
    }
}
