// Part of the backend stand-in (see BackendServer): the help centre and the company's contacts, from the seed's top
// level: the problems of the help centre's equipment types (Catalogue serves the types) by type number
// ("equipmentProblems"), the company's contacts ("companyInfo") and its customer-service staff ("customerStaff").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

class Help {

    void register(BackendServer server) {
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
