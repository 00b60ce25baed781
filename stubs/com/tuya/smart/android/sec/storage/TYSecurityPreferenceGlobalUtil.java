// Stand-in for the device-cloud vendor's encrypted global settings (not served by any registry): the application's
// shared preferences, unencrypted.
package com.tuya.smart.android.sec.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.tuya.smart.api.MicroContext;

/**
 * Absent keys read as 0, false or null, and every write goes through apply(), which saves
 * asynchronously; MicroContext must hold an application first.
 */
public final class TYSecurityPreferenceGlobalUtil {
    private TYSecurityPreferenceGlobalUtil() {
    }

    private static SharedPreferences prefs() {
        return MicroContext.getApplication().getSharedPreferences("security_preferences_global", Context.MODE_PRIVATE);
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void set(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void set(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
