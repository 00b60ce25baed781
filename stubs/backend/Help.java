// Part of the backend stand-in (see BackendServer): the help centre and the company's contacts, from the seed's top
// level: the equipment types of the help centre ("helpEquipmentTypes"), their problems by type number
// ("equipmentProblems"), the company's contacts ("companyInfo") and its customer-service staff ("customerStaff").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

class Help {

    /** queryType of getEquipmentTypeList for the help centre's types. */
    private static final String FOR_HELP = "2";

    void register(BackendServer server) {
        server.withToken("/app/home/getEquipmentTypeList", request -> {
            if (!FOR_HELP.equals(request.required("queryType"))) {
                throw new BackendServer.Failure(1, "only the help centre's types are kept here");
            }
            return server.content.get("helpEquipmentTypes");
        });
        server.withToken("/app/system/getEquipmentProblemList", request -> {
            JsonElement problems = server.content.getAsJsonObject("equipmentProblems")
                    .get(request.required("equipmentTypeNo"));
            return problems == null ? new JsonArray() : problems;
        });
        server.withToken("/app/system/getCompanyInfo", request -> server.content.get("companyInfo"));
        server.withToken("/app/customerStaff/getCustomerStaffList", request -> {
            JsonArray staff = server.content.getAsJsonArray("customerStaff");
            int size = Integer.parseInt(request.required("pageSize"));
            int from = Math.min(staff.size(), (Integer.parseInt(request.required("pageIndex")) - 1) * size);
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(staff.size(), from + size); i++) {
                page.add(staff.get(i));
            }
            return page;
        });
    }
}
