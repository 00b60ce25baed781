/*
 * Adapts a Google Maps Marker to the ITuyaMapMarker interface in two ways: an instance that
 * creates its own marker through addMarker, or a lightweight wrapper that make builds around an
 * existing marker. Both keep a removed flag so the underlying marker is removed at most once.
 * getTuyaMapMarkerOptions rebuilds options from the marker's current position only, so the icon is
 * not reported back. addMarker must run before any other instance method, because the marker field
 * stays null until then.
 */
package com.tuya.smart.map.google.bean;

import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tuya.smart.map.inter.ITuyaMapMarker;
import com.tuya.smart.map.inter.TuyaMapMarkerOptions;

public class GoogleMapTuyaMapMarker implements ITuyaMapMarker {
    private boolean isRemoved;
    private Marker marker;

    /**
     * The wrapper keeps its own removed flag, separate from any instance of this class. Its update
     * applies icon and position whatever that flag says.
     */
    public static ITuyaMapMarker make(Marker clickedMarker){
        return new ITuyaMapMarker() {
            private boolean isRemoved = false;
            @Override
            public String getId() {
                return clickedMarker.getId();
            }

            @Override
            public TuyaMapMarkerOptions getTuyaMapMarkerOptions() {
                return new TuyaMapMarkerOptions()
                        .setLatitude(clickedMarker.getPosition().latitude)
                        .setLongitude(clickedMarker.getPosition().longitude);
            }

            @Override
            public boolean isRemoved() {
                return isRemoved;
            }

            @Override
            public void remove() {
                if(!isRemoved){
                    clickedMarker.remove();
                    isRemoved = true;
                }
            }

            @Override
            public void update(TuyaMapMarkerOptions newMarker) {
                Bitmap icon = newMarker.icon;
                // A null icon keeps the marker's current icon, while the position is always
                // replaced.
                if(icon != null) {
                    clickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
                }
                clickedMarker.setPosition(new LatLng(newMarker.latitude, newMarker.longitude));
            }
        };
    }

    /**
     * options.icon is passed to fromBitmap without the null check that update applies, so callers
     * should supply a bitmap here.
     */
    public GoogleMapTuyaMapMarker addMarker(GoogleMap googleMap, TuyaMapMarkerOptions options){
        marker = googleMap.addMarker(new MarkerOptions().icon(
                BitmapDescriptorFactory.fromBitmap(options.icon))
                .position(new LatLng(options.latitude, options.longitude)));
        return this;
    }

    @Override
    public String getId() {
        return marker.getId();
    }

    @Override
    public TuyaMapMarkerOptions getTuyaMapMarkerOptions() {
        return new TuyaMapMarkerOptions()
                .setLatitude(marker.getPosition().latitude)
                .setLongitude(marker.getPosition().longitude);
    }

    @Override
    public boolean isRemoved() {
        return isRemoved;
    }

    @Override
    public void remove() {
        // The flag turns repeated remove calls into no-ops instead of removing the map marker
        // again.
        if(!isRemoved){
            marker.remove();
            isRemoved = true;
        }
    }

    @Override
    public void update(TuyaMapMarkerOptions options) {
        // After remove, updates are ignored rather than applied to a marker that is no longer on
        // the map.
        if(!isRemoved) {
            Bitmap icon = options.icon;
            if(icon != null) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
            }
            marker.setPosition(new LatLng(options.latitude, options.longitude));
        }
    }
}
