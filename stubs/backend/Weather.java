// Part of the backend stand-in (see BackendServer): the weather at a place, from the seed's top-level "weather"
// entries (lat, lon and the fields the app shows, temp in Celsius); it answers the nearest entry within NEAR_KM of the
// place asked, in the account's unit (account.data "tempUnit", set by changeWeatherTempUnit: 1 Fahrenheit, 2 Celsius).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Weather {

    /** How far from a seeded place its weather still holds. */
    private static final double NEAR_KM = 50;
    /** tempUnit of changeWeatherTempUnit for Fahrenheit (2 is Celsius). */
    private static final String FAHRENHEIT = "1";

    void register(BackendServer server) {
        server.withToken("/app/weather/getWeather", request -> {
            double lat = Double.parseDouble(request.required("lat"));
            double lon = Double.parseDouble(request.required("lon"));
            JsonObject nearest = null;
            double nearestKm = NEAR_KM;
            for (JsonElement element : server.content.getAsJsonArray("weather")) {
                JsonObject place = element.getAsJsonObject();
                double km = distanceKm(lat, lon, place.get("lat").getAsDouble(), place.get("lon").getAsDouble());
                if (km <= nearestKm) {
                    nearest = place;
                    nearestKm = km;
                }
            }
            if (nearest == null) {
                throw new BackendServer.Failure(1, "No weather is known for this place");
            }
            synchronized (request.account) {
                JsonElement unit = request.account.data.get("tempUnit");
                if (unit == null || !unit.getAsString().equals(FAHRENHEIT)) {
                    return nearest;
                }
            }
            JsonObject imperial = nearest.deepCopy();
            imperial.addProperty("temp", new BigDecimal(nearest.get("temp").getAsString()).multiply(new BigDecimal("1.8"))
                    .add(new BigDecimal(32)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
            imperial.addProperty("imperial", true);
            return imperial;
        });
        server.withToken("/app/weather/changeWeatherTempUnit", request -> {
            String unit = request.required("tempUnit");
            synchronized (request.account) {
                request.account.data.addProperty("tempUnit", unit);
            }
            return null;
        });
    }

    /** The distance between two places on the earth, close enough for short ones. */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double north = Math.toRadians(lat2 - lat1);
        double east = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        return 6371 * Math.hypot(north, east);
    }
}
