// Stand-in for the device-cloud vendor's map module (not served by any registry): a map model (what BaseGoogleMapModel implements).
package com.tuya.smart.map.mvp.model;

import android.graphics.Point;
import android.os.Bundle;

import com.tuya.smart.map.bean.LocationInfo;
import com.tuya.smart.map.bean.TuyaLatLonAddress;
import com.tuya.smart.map.bean.TuyaLatLonPoint;
import com.tuya.smart.map.inter.ITuyaMapMarker;
import com.tuya.smart.map.inter.ITuyaMapPolyline;
import com.tuya.smart.map.inter.MapInitConfig;
import com.tuya.smart.map.inter.TuyaMapLocation;
import com.tuya.smart.map.inter.TuyaMapMarkerOptions;
import com.tuya.smart.map.inter.TuyaMapPolylineOptions;

import java.util.List;

public interface IMapModel<V> {
    ITuyaMapMarker addMarker(TuyaMapMarkerOptions options);

    List<ITuyaMapMarker> addMarkers(List<TuyaMapMarkerOptions> optionsList);

    void clearMarkers();

    double computeDistanceBetween(TuyaLatLonPoint start, TuyaLatLonPoint end);

    ITuyaMapPolyline drawPolyline(TuyaMapPolylineOptions options);

    boolean initMap();

    boolean initMap(MapInitConfig config);

    boolean isForeign();

    TuyaLatLonPoint fromScreenLocation(Point point);

    LocationInfo getCurrentPosition();

    boolean isLatLngVisibleInRegion(TuyaMapLocation target);

    void locateCurrentPosition();

    LocationInfo locationInfo();

    void manualPositioning();

    List<ITuyaMapMarker> markers();

    void moveCamera(TuyaMapLocation update, boolean zoom);

    void positioning();

    void setGeoFences(LocationInfo locationInfo);

    void searchAddress(String keyword);

    void showPlaceAddress(TuyaLatLonAddress pointInfo);

    void zoomTo(float zoom);

    void zoomTo(float zoom, boolean animate);

    V getMapView();

    void onCreate(Bundle savedInstanceState);

    void onDestroyView();

    void onDestroy();

    void onLowMemory();

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();
}
