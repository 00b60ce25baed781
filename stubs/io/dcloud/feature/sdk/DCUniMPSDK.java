// Stand-in for the uni-app mini-program SDK (vendor AARs, not served here): only what the app calls.
// No mini-program runtime exists here: init reports failure, no app is ever present, and opening one throws.
package io.dcloud.feature.sdk;

import android.content.Context;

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

    /** Answers at once that the runtime could not start. */
    public void initialize(Context context, DCSDKInitConfig config, IDCUNIMPPreInitCallback callback) {
        if (callback != null) {
            callback.onInitFinished(false);
        }
    }

    /** No mini-program ever sends events here. */
    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
    }

    public IUniMP openUniMP(Context context, String appid, Class<? extends IDCUniMPAppSplashView> splashClass,
                            String redirectPath, JSONObject arguments) throws Exception {
        throw new Exception("uni-app runtime not available: cannot open " + appid + " at " + redirectPath);
    }

    public boolean isExistsApp(String appid) {
        return false;
    }
}
