// Stand-in for the vendor helper library's global settings (not served by any registry): the application's shared preferences.
package com.syteno.stencil.utils;

import android.content.Context;

import com.tuya.smart.api.MicroContext;

public final class PreferencesGlobalUtil {
    private PreferencesGlobalUtil() {
    }

    public static boolean getBoolean(String key) {
        return MicroContext.getApplication().getSharedPreferences("preferences_global", Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
