// Stand-in for the device-cloud vendor's map module (not served by any registry): only what the project calls.
package com.tuya.smart.map.inter;

import android.graphics.Bitmap;

public class TuyaMapMarkerOptions {
    public double latitude;
    public double longitude;
    public Bitmap icon;

    public TuyaMapMarkerOptions setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public TuyaMapMarkerOptions setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }
}
