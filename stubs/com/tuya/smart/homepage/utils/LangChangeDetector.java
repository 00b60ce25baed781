// Stand-in for the vendor home page's language change check (not served): whether the locale differs from the one kept at the last check (kept in shared preferences).
package com.tuya.smart.homepage.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public final class LangChangeDetector {
    private LangChangeDetector() {
    }

    public static boolean isLanguageChanged(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("homepage_lang", Context.MODE_PRIVATE);
        String now = Locale.getDefault().toLanguageTag();
        String before = prefs.getString("lang", null);
        prefs.edit().putString("lang", now).apply();
        return before != null && !before.equals(now);
    }
}
