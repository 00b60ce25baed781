// Stand-in for the device-cloud vendor's map module (not served by any registry): drives the Google map model (GoogleMapFragmentModel)
// and hands its messages to the map screen.
package com.tuya.smart.map.mvp.presenter;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.map.bean.LocationInfo;
import com.tuya.smart.map.bean.TuyaLatLonPoint;
import com.tuya.smart.map.google.model.GoogleMapFragmentModel;
import com.tuya.smart.map.inter.ITuyaMapMarker;
import com.tuya.smart.map.inter.MapInitConfig;
import com.tuya.smart.map.inter.TuyaMapLocation;
import com.tuya.smart.map.mvp.model.IMapModel;
import com.tuya.smart.map.mvp.view.IMapView;

public class MapFragmentPresenter {
    private final IMapView view;
    private final IMapModel<Fragment> model;
    /** The camera's place when it last stopped, or null before. */
    private TuyaMapLocation camera;

    public MapFragmentPresenter(Context context, IMapView view) {
        this.view = view;
        this.model = new GoogleMapFragmentModel(context, new SafeHandler(msg -> {
            Object obj = ((Result) msg.obj).obj;
            switch (msg.what) {
                case 1: view.showAddress((String) obj); break;
                case 2: view.mapMove(); break;
                case 3: view.mapViewReady(); break;
                case 5: view.showRadius(String.valueOf(obj)); break;
                case 6: view.showDetailedAddress((String) obj); break;
                case 7: view.nextStatus((Boolean) obj); break;
                case 9: view.onMyLocationChanged((TuyaMapLocation) obj); break;
                case 10:
                    camera = (TuyaMapLocation) obj;
                    view.onCameraChangeFinish(camera);
                    break;
                case 11: view.onMarkerClick((ITuyaMapMarker) obj); break;
                case 12: view.onMapClick((TuyaMapLocation) obj); break;
                default: break;
            }
            return true;
        }));
    }

    public void onCreate(Bundle savedInstanceState, MapInitConfig config) {
        model.onCreate(savedInstanceState);
        if (!model.initMap(config)) {
            view.mapViewFail();
        }
    }

    public Fragment getMapView() {
        return model.getMapView();
    }

    public boolean isGoogleMap() {
        return model.isForeign();
    }

    public LocationInfo getLocationInfo() {
        return model.locationInfo();
    }

    /** The zoom when the camera last stopped; -1 before it has. */
    public float getCurrentZoomLevel() {
        return camera == null ? -1 : camera.zoomLevel;
    }

    public void zoomTo(float zoom, boolean animate) {
        model.zoomTo(zoom, animate);
    }

    public void moveCamera(TuyaMapLocation location, boolean zoom) {
        model.moveCamera(location, zoom);
    }

    public void manualPositioning() {
        model.manualPositioning();
    }

    /** The distance in metres from the camera's centre to the map point under the screen point (none without both). */
    public void calculateGeofenceCircleRadiusMeters(Point point) {
        if (point == null || camera == null) {
            return;
        }
        TuyaLatLonPoint end = model.fromScreenLocation(point);
        if (end != null) {
            view.updateGeofenceCircleRadiusMeters(
                    model.computeDistanceBetween(new TuyaLatLonPoint(camera.latitude, camera.longitude), end));
        }
    }

    public void onLowMemory() {
        model.onLowMemory();
    }

    public void onSaveInstanceState(Bundle outState) {
        model.onSaveInstanceState(outState);
    }

    public void onPause() {
        model.onPause();
    }

    public void onResume() {
        model.onResume();
    }

    public void onDestroy() {
        model.onDestroy();
    }
}
