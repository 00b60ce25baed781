// Stand-in for Google Play services maps (not served by any registry): a map that keeps what is put on it, drawing nothing.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line on the map; remove takes it off the map's list. */
public final class Polyline {
    private final String id;
    private final List<Object> onMap;
    private List<LatLng> points;

    public Polyline(String id, PolylineOptions options, List<Object> onMap) {
        this.id = id;
        this.points = new ArrayList<>(options.getPoints());
        this.onMap = onMap;
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public void remove() {
        onMap.remove(this);
    }
}
