// Part of the backend stand-in (see BackendServer): the weather at a place, from the seed's top-level "weather"
// entries (lat, lon and the fields the app shows); it answers the nearest entry within NEAR_KM of the place asked.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Weather {

    /** How far from a seeded place its weather still holds. */
    private static final double NEAR_KM = 50;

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
            return nearest;
        });
    }

    /** The distance between two places on the earth, close enough for short ones. */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double north = Math.toRadians(lat2 - lat1);
        double east = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        return 6371 * Math.hypot(north, east);
    }
}
