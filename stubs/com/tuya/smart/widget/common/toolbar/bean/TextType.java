// Stand-in for the device-cloud vendor's UI widgets (not served by any registry): the weight of a toolbar text action.
package com.tuya.smart.widget.common.toolbar.bean;

public enum TextType {
    Normal, Bold
}
