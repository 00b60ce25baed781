// Stand-in for the device-cloud vendor's app shell view type (not served).
package com.tuya.smart.appshell.view;

public interface IAppShellView {
}
