// Stand-in for the vendor helper library's location service (not served by any registry): the base type and its last location.
package com.syteno.stencil.location;

public abstract class LocationService {
    public abstract com.syteno.stencil.bean.location.LocationBean getLocation();
}
