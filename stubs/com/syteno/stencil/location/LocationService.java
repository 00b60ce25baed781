// Stand-in for the vendor helper library's location service (not served by any registry): the base type only.
package com.syteno.stencil.location;

public abstract class LocationService {
}
