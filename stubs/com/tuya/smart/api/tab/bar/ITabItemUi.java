// Stand-in for the device-cloud vendor's tab item view type (not served).
package com.tuya.smart.api.tab.bar;

public interface ITabItemUi {
}
