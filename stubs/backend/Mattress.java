// Part of the backend stand-in (see BackendServer): the smart mattress's auto-adapt settings per side. saveAutoAdapt
// keeps the side sent (isLeft, adaptSide) for the mattress (mac) in the signed-in account's "autoAdapt"; getAutoAdapt
// answers the mattress's record (sn and its left and right sides), none before the first save. getMattressReport
// answers the night kept in the mattress's device (the account's own device whose equipmentDid is the mac) under
// "sleepReport", per side ("left", "right"): the side's sleep report and its "periods" (status, average heart and
// breath rate from a clock time). The night is laid on the one ending on the day the asked time (beginTm) falls in:
// each clock time ("HH:mm", from noon the evening before) gets its timestamp beside it ("…Time" → "…TimeStamp").
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;

class Mattress {

    void register(BackendServer server) {
        server.withToken("/app/home/getAutoAdapt", request -> {
            synchronized (request.account) {
                return records(request.account).get(request.required("mac"));
            }
        });
        server.withToken("/app/home/saveAutoAdapt", request -> {
            String mac = request.required("mac");
            synchronized (request.account) {
                JsonObject records = records(request.account);
                if (!records.has(mac)) {
                    JsonObject record = new JsonObject();
                    record.addProperty("sn", mac);
                    records.add(mac, record);
                }
                records.getAsJsonObject(mac).add(Boolean.parseBoolean(request.required("isLeft")) ? "left" : "right",
                        request.params.get("adaptSide"));
            }
            return null;
        });
        server.withToken("/app/home/getMattressReport", request -> {
            String mac = request.required("mac");
            LocalDate day = Instant.ofEpochMilli(Long.parseLong(request.required("beginTm"))).atZone(ZoneId.systemDefault()).toLocalDate();
            JsonObject total = new JsonObject();
            for (JsonObject device : Sharing.devices(request.account)) {
                if (mac.equals(device.get("equipmentDid").getAsString()) && device.has("sleepReport")) {
                    JsonObject night = device.getAsJsonObject("sleepReport").deepCopy();
                    stamp(night, day);
                    JsonObject sleep = new JsonObject();
                    JsonObject heart = new JsonObject();
                    JsonObject periods = new JsonObject();
                    sleep.addProperty("mac", mac);
                    for (String side : new String[]{"left", "right"}) {
                        if (night.has(side)) {
                            JsonObject report = night.getAsJsonObject(side);
                            periods.add(side + "TimePeriods", report.remove("periods"));
                            JsonObject rates = new JsonObject();
                            rates.add("heartRateTimePeriod", periods.get(side + "TimePeriods"));
                            rates.add("averageHeartRate", report.get("averageHeartRate"));
                            rates.add("averageBreathe", report.get("averageBreathe"));
                            sleep.add(side + "SleepReport", report);
                            heart.add(side + "HeartRateReport", rates);
                        }
                    }
                    total.add("bedSleepReport", sleep);
                    total.add("bedHeartRateReport", heart);
                    total.add("bedTimePeriod", periods);
                }
            }
            return total;
        });
    }

    /** Puts a timestamp beside each clock time in the night ending on that day. */
    private static void stamp(JsonElement element, LocalDate day) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> stamp(item, day));
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (String name : new ArrayList<>(object.keySet())) {
                JsonElement value = object.get(name);
                if (name.endsWith("Time") && value.isJsonPrimitive() && value.getAsString().matches("\\d\\d:\\d\\d")) {
                    LocalTime time = LocalTime.parse(value.getAsString());
                    object.addProperty(name + "Stamp", (time.getHour() >= 12 ? day.minusDays(1) : day)
                            .atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                } else {
                    stamp(value, day);
                }
            }
        }
    }

    private static JsonObject records(Accounts.Account account) {
        if (!account.data.has("autoAdapt")) {
            account.data.add("autoAdapt", new JsonObject());
        }
        return account.data.getAsJsonObject("autoAdapt");
    }
}
