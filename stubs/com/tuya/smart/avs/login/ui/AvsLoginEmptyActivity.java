// Stand-in for the device-cloud vendor's AVS login page, which signs in with Login with Amazon (not served, no
// Amazon account here): it tells the login it is not available and closes.
package com.tuya.smart.avs.login.ui;

import android.app.Activity;
import android.os.Bundle;

import com.tuya.smart.avs.login.AvsLoginAuthorize;

public class AvsLoginEmptyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AvsLoginAuthorize.INSTANCE.onLoginError(-1, "Login with Amazon is not available");
        finish();
    }
}
