// Stand-in for the device-cloud vendor's map module (not served by any registry): only what the project calls.
package com.tuya.smart.map.inter;

public interface ITuyaMapMarker {
    String getId();

    TuyaMapMarkerOptions getTuyaMapMarkerOptions();

    boolean isRemoved();

    void remove();

    void update(TuyaMapMarkerOptions options);
}
