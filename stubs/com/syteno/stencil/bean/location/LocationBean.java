// Stand-in for the vendor helper library's location bean (not served): a latitude and longitude.
package com.syteno.stencil.bean.location;

public class LocationBean {
    private final double lat;
    private final double lon;

    public LocationBean(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() { return lat; }
    public double getLon() { return lon; }
}
