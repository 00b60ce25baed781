// Stand-in for the device-cloud vendor's tab navigation bar type (not served).
package com.tuya.smart.api.tab.bar;

public interface INavBar {
}
