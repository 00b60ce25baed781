// Stand-in for the Google Places SDK (not served by any registry): only what the app calls.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

    /** Searches the places the service knows (Places.addKnownPlace): those whose name or address holds the query. */
    final class KnownPlacesClient implements PlacesClient {
        private static final int MAX_RESULTS = 5;

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
            String query = request.getQuery().toLowerCase(Locale.ROOT);
            List<AutocompletePrediction> predictions = new ArrayList<>();
            List<Places.KnownPlace> known = Places.knownPlaces();
            // Up to five matches are returned, in the order the places were added, and an empty
            // query matches none.
            for (int i = 0; i < known.size() && predictions.size() < MAX_RESULTS; i++) {
                Places.KnownPlace place = known.get(i);
                if (!query.isEmpty() && (place.name + " " + place.address).toLowerCase(Locale.ROOT).contains(query)) {
                    predictions.add(new AutocompletePrediction("place-" + i, place.name, place.address));
                }
            }
            source.setResult(new FindAutocompletePredictionsResponse(predictions));
            return source.getTask();
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            TaskCompletionSource<FetchPlaceResponse> source = new TaskCompletionSource<>();
            List<Places.KnownPlace> known = Places.knownPlaces();
            String id = request.getPlaceId();
            // The id is "place-" plus the place's index in the known list, so "place-3" is the
            // fourth place added; a missing place fails with IllegalArgumentException.
            int i = id.startsWith("place-") ? Integer.parseInt(id.substring(6)) : -1;
            if (i < 0 || i >= known.size()) {
                source.setException(new IllegalArgumentException("NOT_FOUND: " + id));
            } else {
                source.setResult(new FetchPlaceResponse(new Place(known.get(i).latLng)));
            }
            return source.getTask();
        }
    }
}
