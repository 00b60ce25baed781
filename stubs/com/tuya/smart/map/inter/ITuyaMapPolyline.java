// Stand-in for the device-cloud vendor's map module (not served by any registry): only what the project calls.
package com.tuya.smart.map.inter;

import com.tuya.smart.map.bean.TuyaLatLonPoint;

public interface ITuyaMapPolyline {
    void addPoint(TuyaLatLonPoint point);

    String getId();

    boolean isRemoved();

    void remove();
}
