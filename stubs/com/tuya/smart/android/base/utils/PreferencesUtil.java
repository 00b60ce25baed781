// Stand-in for the device-cloud vendor's preferences helper (not served): strings kept in the application's shared preferences.
package com.tuya.smart.android.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tuya.smart.api.MicroContext;

public final class PreferencesUtil {
    private PreferencesUtil() {
    }

    private static SharedPreferences preferences() {
        return MicroContext.getApplication().getSharedPreferences("preferences_util", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void set(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
