// Stand-in for the device-cloud vendor's map module (not served by any registry): a point on the map with its zoom and accuracy.
package com.tuya.smart.map.inter;

public class TuyaMapLocation {
    public double latitude;
    public double longitude;
    public float zoomLevel = -1;
    public float accuracy;

    public TuyaMapLocation setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public TuyaMapLocation setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public TuyaMapLocation setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
        return this;
    }

    public TuyaMapLocation setAccuracy(float accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
