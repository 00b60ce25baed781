// Stand-in for the Google Places SDK (not served by any registry): only what the app calls.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

/** The service knows the places added to it (by the tests); the key is kept, not checked. */
public final class Places {
    private static final List<KnownPlace> KNOWN = new ArrayList<>();
    private static String apiKey;

    private Places() {
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient.KnownPlacesClient();
    }

    /** A place the service knows from now on: its name, address and point (null: none). */
    public static void addKnownPlace(String name, String address, LatLng latLng) {
        KNOWN.add(new KnownPlace(name, address, latLng));
    }

    public static List<KnownPlace> knownPlaces() {
        return KNOWN;
    }

    public static final class KnownPlace {
        public final String name;
        public final String address;
        public final LatLng latLng;

        KnownPlace(String name, String address, LatLng latLng) {
            this.name = name;
            this.address = address;
            this.latLng = latLng;
        }
    }
}
