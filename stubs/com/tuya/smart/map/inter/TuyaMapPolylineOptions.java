// Stand-in for the device-cloud vendor's map module (not served by any registry): only what the project calls.
package com.tuya.smart.map.inter;

public class TuyaMapPolylineOptions {
    public double latitude;
    public double longitude;
    public int color;
    public float width;
}
