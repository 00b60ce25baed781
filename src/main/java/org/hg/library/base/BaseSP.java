/*
 * Static helpers that read and write primitives, strings and JSON-serialized objects in one shared
 * SharedPreferences instance. Every call fetches that instance from the nested holder, whose field
 * starts as the app's default preferences and can be swapped with setSP. Objects and lists are
 * stored as JSON text through GSONUtils. Writes use apply, so new values are visible in memory at
 * once while the disk write happens in the background.
 */
package org.hg.library.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.utils.GSONUtils;

public class BaseSP {
    private static Context getCtx() {
        return HGBaseApp.getInstance().getApplicationContext();
    }

    public static void putBoolean(String key, boolean value) {
        edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return getSP().getBoolean(key, def);
    }

    public static void putInt(String key, int value) {
        edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return getSP().getInt(key, def);
    }

    public static void putLong(String key, long value) {
        edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return getSP().getLong(key, def);
    }

    // Doubles are stored as their raw long bits
    public static void putDouble(String key, double value) {
        putLong(key, Double.doubleToLongBits(value));
    }

    public static double getDouble(String key, double def) {
        // The default is converted to bits as well, so a missing key decodes back to def
        // unchanged; e.g. with no stored entry and def 2.5, getLong returns the bits of 2.5, which
        // decode back to 2.5.
        long result = getLong(key, Double.doubleToLongBits(def));
        return Double.longBitsToDouble(result);
    }

    public static void putString(String key, String value) {
        edit().putString(key, value).apply();
    }

    public static String getString(String key, String def) {
        return getSP().getString(key, def);
    }

    public static void putJsonObject(String key, Object bean) {
        // A null bean is saved as an empty string, which getJsonObject reads back as null and
        // getJsonArray as an empty list.
        String beanJson = "";
        if (null != bean) {
            beanJson = toJsonString(bean);
        }
        edit().putString(key, beanJson).apply();
    }

    public static <T> T getJsonObject(String key, Class<T> clazz) {
        String beanJson = getSP().getString(key, null);

        T bean = null;
        if (!TextUtils.isEmpty(beanJson)) {
            bean = fromJson(beanJson, clazz);
        }
        return bean;
    }

    public static <T> List<T> getJsonArray(String key, Class<T> clazz) {
        // Starts empty so a missing or empty entry yields an empty list rather than null.
        List<T> list = new ArrayList<>();

        String beanDictJson = getSP().getString(key, null);
        if (!TextUtils.isEmpty(beanDictJson)) {
            list = fromJsonArray(beanDictJson, clazz);
        }

        return list;
    }

    public static <T> void putJsonArray(String key, List<T> list) {
        // Lists take the same JSON path as single objects, so getJsonArray can read what this
        // writes.
        putJsonObject(key, list);
    }

    public static void setSP(SharedPreferences preferences) {
        SharedPreferencesSingletonHolder.setPreferences(preferences);
    }

    private static SharedPreferences.Editor edit() {
        return getSP().edit();
    }

    private static SharedPreferences getSP() {
        return SharedPreferencesSingletonHolder.getPreferences();
    }

    private static String toJsonString(Object o) {
        return GSONUtils.toJson(o);
    }

    private static <T> T fromJson(String json, Class<T> clazz) {
        return GSONUtils.fromJson(json, clazz);
    }

    private static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        return GSONUtils.fromJsonList(json, clazz);
    }

    public static class SharedPreferencesSingletonHolder {
        /**
         * Initialized on the holder's first use, including a first call to setSP, so HGBaseApp
         * must already have an instance by then or class initialization fails.
         */
        public static SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(HGBaseApp.getInstance().getApplicationContext());

        public static SharedPreferences getPreferences() {
            return preferences;
        }

        public static SharedPreferences setPreferences(SharedPreferences preferences) {
            SharedPreferencesSingletonHolder.preferences = preferences;
            return preferences;
        }
    }
}
