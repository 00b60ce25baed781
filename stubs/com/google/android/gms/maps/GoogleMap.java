// Stand-in for Google Play services maps (not served by any registry): a map that keeps what is put on it, drawing nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** Keeps the markers and lines put on it, each with an id of its own. */
public final class GoogleMap {
    private final List<Object> shapes = new ArrayList<>();
    private int nextId;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextId++, options, shapes);
        shapes.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline("pl" + nextId++, options, shapes);
        shapes.add(polyline);
        return polyline;
    }

    /** What is on the map now. */
    public List<Object> getShapes() {
        return shapes;
    }
}
