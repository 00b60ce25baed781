// Stand-in for the device-cloud vendor's helper (not served): the language of the app's locale.
package com.tuya.smart.android.common.utils;

import android.content.Context;

public final class TuyaUtil {
    private TuyaUtil() {
    }

    public static String getLang(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
