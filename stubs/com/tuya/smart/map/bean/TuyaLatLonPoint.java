// Stand-in for the device-cloud vendor's map module (not served by any registry): only what the project calls.
package com.tuya.smart.map.bean;

public class TuyaLatLonPoint {
    public double latitude;
    public double longitude;

    public TuyaLatLonPoint() {
    }

    public TuyaLatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
