// Stand-in for the device-cloud vendor's map module (not served by any registry): the map screen.
package com.tuya.smart.map.mvp.view;

import com.tuya.smart.map.bean.TuyaLatLonAddress;
import com.tuya.smart.map.inter.ITuyaMapMarker;
import com.tuya.smart.map.inter.TuyaMapLocation;

import java.util.List;

public interface IMapView {
    void mapViewReady();

    void mapViewFail();

    void mapMove();

    void onMyLocationChanged(TuyaMapLocation position);

    void noLocationGPS();

    void showRadius(String radius);

    void showAddress(String address);

    void showDetailedAddress(String address);

    void showPlacesAddresses(List<TuyaLatLonAddress> addresses);

    void onMapClick(TuyaMapLocation tuyaMapLocation);

    void onMarkerClick(ITuyaMapMarker marker);

    void updateGeofenceCircleRadiusMeters(double distance);

    void onCameraChangeFinish(TuyaMapLocation tuyaMapLocation);

    void nextStatus(boolean canNext);
}
