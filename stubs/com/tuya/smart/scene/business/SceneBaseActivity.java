// Stand-in for the device-cloud vendor's scene module base screen (not served): an AppCompat activity.
package com.tuya.smart.scene.business;

import androidx.appcompat.app.AppCompatActivity;

public abstract class SceneBaseActivity extends AppCompatActivity {
}
