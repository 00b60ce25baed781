// Stand-in for the device-cloud vendor's map module (not served by any registry): a point with its address (none is made here).
package com.tuya.smart.map.bean;

public class TuyaLatLonAddress {
}
