// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.construct.detail;

import androidx.fragment.app.Fragment;

public class SceneDetailConditionFragment extends Fragment {
}
