// Stand-in for the device-cloud vendor's camera face recognition module (not served by any registry): the vendor's add-face screen, which the
// stand-in does not have: it closes at once with no result.
package com.tuya.smart.ipc.recognition.activity;

import android.app.Activity;
import android.os.Bundle;

public class FaceRecognitionAddFaceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
