// Stand-in for the device-cloud vendor's UI widgets (not served by any registry): what a toolbar action shows.
package com.tuya.smart.widget.common.toolbar.bean;

public enum ToolbarActionType {
    Text, Icon
}
