package org.hg.library.utils;

import androidx.annotation.StringRes;

import org.hg.library.base.HGBaseApp;

/**
 * Reads resources through the HGBaseApp application context, so no Context has to be passed.
 */
public class ResUtils {

    public static String getString(@StringRes int resId) {
        return HGBaseApp.getInstance().getString(resId);
    }

    public static String getString2(@StringRes int resId) {
        return getString(resId);
    }

    public static String getString3(@StringRes int resId) {
        return getString(resId);
    }
}
