// Stand-in for the device-cloud vendor's map module (not served by any registry): the point a user picked on the map, with its name.
package com.tuya.smart.map.bean;

public class TuyaMapResult {
    public final String name;
    public final double latitude;
    public final double longitude;

    public TuyaMapResult(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
