// Stand-in for the vendor web-view SDK (not served): keeps the environment, context, scheme, app id and app identity it is given.
package com.syteno.stencil.component.webview;

import android.content.Context;

import com.syteno.stencil.component.webview.config.EnvEnum;
import com.syteno.stencil.component.webview.config.TuyaAppParams;

public final class TuyaWebViewSDK {
    private static EnvEnum env;
    private static Context context;
    private static String scheme;
    private static int appIdRes;
    private static TuyaAppParams appParams;

    private TuyaWebViewSDK() {
    }

    public static void setEnv(EnvEnum value) {
        env = value;
    }

    public static void init(Context ctx, String schemeName, int id, TuyaAppParams params) {
        context = ctx;
        scheme = schemeName;
        appIdRes = id;
        appParams = params;
    }
}
