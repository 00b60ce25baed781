// Stand-in for the uni-app mini-program SDK (vendor AARs, not served here): only what the app calls.
// The mini-program's JavaScript is not in the project, so no page runs: init succeeds, and opening a page starts
// UniMPHostActivity, which does the host's part for the page (see there); the app is present while it shows.
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.dcloud.feature.sdk.Interface.IDCUNIMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;

import org.json.JSONObject;

public class DCUniMPSDK {

    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUNIMPPreInitCallback callback) {
        if (callback != null) {
            callback.onInitFinished(true);
        }
    }

    /** No mini-program ever sends events here. */
    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
    }

    public IUniMP openUniMP(Context context, String appid, Class<? extends IDCUniMPAppSplashView> splashClass,
                            String redirectPath, JSONObject arguments) throws Exception {
        Intent intent = new Intent(context, UniMPHostActivity.class)
                .putExtra("appid", appid).putExtra("path", redirectPath).putExtra("arguments", String.valueOf(arguments));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return () -> {
            if (UniMPHostActivity.shown != null) {
                UniMPHostActivity.shown.finish();
            }
            return true;
        };
    }

    public boolean isExistsApp(String appid) {
        return UniMPHostActivity.shown != null;
    }
}
