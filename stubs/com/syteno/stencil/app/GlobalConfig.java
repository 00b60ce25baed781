// Stand-in for the vendor helper library's app config (not served): the app's key (manifest meta-data TUYA_SMART_APPKEY, none here) and version.
package com.syteno.stencil.app;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.tuya.smart.api.MicroContext;

public final class GlobalConfig {
    private GlobalConfig() {
    }

    public static String getAppKey() {
        try {
            ApplicationInfo info = MicroContext.getApplication().getPackageManager().getApplicationInfo(
                    MicroContext.getApplication().getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? "" : info.metaData.getString("TUYA_SMART_APPKEY", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersion() {
        return com.obtefen.geeksmarthome.BuildConfig.VERSION_NAME;
    }
}
