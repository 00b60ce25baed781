// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.device.datapoint;

public class ActionDatapointListActivity extends Hilt_ActionDatapointListActivity {
}
