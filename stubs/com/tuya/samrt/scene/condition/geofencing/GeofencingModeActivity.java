// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.samrt.scene.condition.geofencing;

import android.app.Activity;

public class GeofencingModeActivity extends Activity {
}
