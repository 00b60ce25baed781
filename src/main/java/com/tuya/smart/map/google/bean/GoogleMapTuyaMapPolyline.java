/*
 * Draws a geodesic Google Maps polyline behind the ITuyaMapPolyline interface, and keeps the
 * PolylineOptions used to create it as the running list of points. initPolyline must run first: it
 * seeds the line with the single point from the options and adds it to the map. Each addPoint call
 * then appends to that list and pushes the whole list back to the drawn polyline.
 */
package com.tuya.smart.map.google.bean;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.tuya.smart.map.bean.TuyaLatLonPoint;
import com.tuya.smart.map.inter.ITuyaMapPolyline;
import com.tuya.smart.map.inter.TuyaMapPolylineOptions;

public class GoogleMapTuyaMapPolyline implements ITuyaMapPolyline {
    private Polyline polyline;
    private PolylineOptions polylineOptions;

    private boolean isRemoved;

    @Override
    public void addPoint(TuyaLatLonPoint point) {
        // setPoints replaces the entire point list, so each call resends every point so far; after
        // initPolyline and three addPoint calls the line holds four points.
        polylineOptions.add(new LatLng(point.latitude, point.longitude));
        polyline.setPoints(polylineOptions.getPoints());
    }

    @Override
    public String getId() {
        return polyline.getId();
    }

    public GoogleMapTuyaMapPolyline initPolyline(GoogleMap googleMap, TuyaMapPolylineOptions options){
        polylineOptions
                = new PolylineOptions()
                .add(new LatLng(options.latitude, options.longitude))
                .geodesic(true)
                .color(options.color)
                .width(options.width);
        polyline = googleMap.addPolyline(polylineOptions);

        return this;
    }

    @Override
    public boolean isRemoved() {
        return isRemoved;
    }

    @Override
    public void remove() {
        // Only the first call removes the polyline from the map.
        if(!isRemoved){
            polyline.remove();
            isRemoved = true;
        }
    }
}
