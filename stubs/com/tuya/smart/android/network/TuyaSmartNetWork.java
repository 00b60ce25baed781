// Stand-in for the device-cloud vendor's network settings (not served by any registry): the app id (none is set in
// this app) and the cloud region of the signed-in account (AY for China, country code 86, else EU).
package com.tuya.smart.android.network;

import com.tuya.smart.home.sdk.CloudState;

public final class TuyaSmartNetWork {
    public static String mAppId;

    private TuyaSmartNetWork() {
    }

    public static String getRegion() {
        return "86".equals(CloudState.currentCountryCode()) ? "AY" : "EU";
    }
}
