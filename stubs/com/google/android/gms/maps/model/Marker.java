// Stand-in for Google Play services maps (not served by any registry): a map that keeps what is put on it, drawing nothing.
package com.google.android.gms.maps.model;

import java.util.List;

/** A marker on the map; remove takes it off the map's list. */
public final class Marker {
    private final String id;
    private final List<Object> onMap;
    private BitmapDescriptor icon;
    private LatLng position;

    public Marker(String id, MarkerOptions options, List<Object> onMap) {
        this.id = id;
        this.icon = options.icon;
        this.position = options.position;
        this.onMap = onMap;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void remove() {
        onMap.remove(this);
    }
}
