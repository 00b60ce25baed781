// Stand-in for the UC crash SDK bundled with Umeng (crash reporting service, not served here): only what the app
// calls. Does nothing.
package com.uc.crashsdk.export;

import android.os.Bundle;

public class CrashApi {

    private static final CrashApi INSTANCE = new CrashApi();

    public static CrashApi getInstance() {
        return INSTANCE;
    }

    public void updateCustomInfo(Bundle info) {
    }
}
