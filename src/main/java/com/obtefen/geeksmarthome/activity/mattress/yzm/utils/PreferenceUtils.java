package com.obtefen.geeksmarthome.activity.mattress.yzm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.hg.library.base.HGBaseApp;

/**
 * String settings of the mattress connection (the connected device and the GATT UUIDs chosen
 * for it), kept in their own preferences file.
 */
public class PreferenceUtils {
    private static final String FILE_NAME = "yzm_mattress";

    private static SharedPreferences getSP() {
        return HGBaseApp.getInstance().getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        getSP().edit().putString(key, value).apply();
    }

    /**
     * "" when the key was never written.
     */
    public static String getString(String key) {
        return getSP().getString(key, "");
    }
}
