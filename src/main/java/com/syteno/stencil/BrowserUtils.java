/*
 * Prepares an embedded web-view SDK and opens the in-app browser screen. initWebViewSdk selects
 * the online environment, fills a parameter object with two device random ids and the app key, id
 * and version, then passes it to the SDK along with the application context; startBrowserActivity
 * puts a caller bundle on an intent for the browser activity.
 */
package com.syteno.stencil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.smart.android.common.utils.PhoneUtil;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.api.MicroContext;
import com.syteno.stencil.app.GlobalConfig;
import com.syteno.stencil.base.activity.BrowserActivity;
import com.syteno.stencil.component.webview.TuyaWebViewSDK;
import com.syteno.stencil.component.webview.config.EnvEnum;
import com.syteno.stencil.component.webview.config.TuyaAppParams;

public class BrowserUtils {

    public static void initWebViewSdk() {

        TuyaWebViewSDK.setEnv(EnvEnum.ONLINE);

        TuyaAppParams appParams = new TuyaAppParams();
        appParams.randomId1 = PhoneUtil.getRandomId1();
        appParams.randomId2 = PhoneUtil.getRandomId2();
        appParams.appKey = GlobalConfig.getAppKey();
        // The app id is read from a static field of the network module, so it is whatever that
        // field holds when this method runs.
        appParams.appId = TuyaSmartNetWork.mAppId;
        appParams.appTag = "";
        appParams.appVersion = GlobalConfig.getAppVersion();

        TuyaWebViewSDK.init(
                MicroContext.getApplication(),
                "tuya",
                0,
                appParams);
    }

    public static void startBrowserActivity(Context context, Bundle bundle){
        Intent intent = new Intent(context, BrowserActivity.class);
        // Every key of the bundle becomes an intent extra, so the browser activity gets its
        // arguments from them.
        intent.putExtras(bundle);
        // starting from a non-activity context needs a new task
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
