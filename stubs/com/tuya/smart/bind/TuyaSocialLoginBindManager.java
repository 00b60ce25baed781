// Stand-in for the vendor's Alexa / Google Home account linking (not served; the Amazon and Google linking apps can't be had): each bind reports "not available".
package com.tuya.smart.bind;

import android.app.Activity;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

public final class TuyaSocialLoginBindManager {
    public static final Companion Companion = new Companion();
    private static final TuyaSocialLoginBindManager INSTANCE = new TuyaSocialLoginBindManager();

    public static final class Companion {
        public TuyaSocialLoginBindManager getInstance() {
            return INSTANCE;
        }
    }

    public void alexaBind(Activity activity, String homeId, ITuyaResultCallback<Boolean> callback) {
        callback.onError("NOT_AVAILABLE", "Alexa account linking is not available");
    }

    public void googleBind(Activity activity, String homeId, ITuyaResultCallback<Boolean> callback) {
        callback.onError("NOT_AVAILABLE", "Google Home account linking is not available");
    }
}
