// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.optimus.sdk;

import android.content.Context;

/** Start-up of the vendor's optional modules: none exist in the stand-in. */
public final class TuyaOptimusSdk {
    private TuyaOptimusSdk() {
    }

    public static void init(Context context) {
    }
}
