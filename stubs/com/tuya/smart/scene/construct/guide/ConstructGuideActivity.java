// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.construct.guide;

public class ConstructGuideActivity extends Hilt_ConstructGuideActivity {
}
