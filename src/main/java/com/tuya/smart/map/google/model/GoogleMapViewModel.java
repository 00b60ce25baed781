/*
 * Hosts a Google MapView inside the base map model and forwards each lifecycle callback to it, so
 * the view follows its owner's lifecycle. initMap requests the map asynchronously, and only when
 * the base class accepts the config. The MapView's saved state sits in a nested bundle under a
 * fixed key inside the owner's state bundle.
 */
package com.tuya.smart.map.google.model;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.MapView;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.map.inter.MapInitConfig;

public class GoogleMapViewModel extends BaseGoogleMapModel<View> {
    /**
     * Key of the nested bundle that holds the MapView's own state inside the owner's bundle.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    private final MapView mapView;

    public GoogleMapViewModel(Context context, SafeHandler handler) {
        super(context, handler);
        this.mapView = new MapView(context);
    }

    @Override
    public boolean initMap(MapInitConfig config) {
        if(super.initMap(config)){
            // getMapAsync takes an OnMapReadyCallback, so the map is delivered later to this
            // model's callback rather than being returned here.
            mapView.getMapAsync(this);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(mapView != null) {
            Bundle mapViewBundle = null;
            // On first creation savedInstanceState is null, so the MapView is created with a null
            // bundle.
            if (savedInstanceState != null) {
                mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
            }
            mapView.onCreate(mapViewBundle);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown methods forward to the MapView before calling super, the reverse of the setup
        // methods, which call super first.
        if(mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if(mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        if(mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(mapView != null) {
            // An existing nested bundle is reused. Otherwise a new one is attached to outState
            // before the MapView writes into it, so its state ends up inside outState.
            Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
            if (mapViewBundle == null) {
                mapViewBundle = new Bundle();
                outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
            }
            mapView.onSaveInstanceState(mapViewBundle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    public View getMapView() {
        return mapView;
    }

}
