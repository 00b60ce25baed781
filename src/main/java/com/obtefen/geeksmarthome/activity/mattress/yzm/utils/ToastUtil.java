package com.obtefen.geeksmarthome.activity.mattress.yzm.utils;

import androidx.annotation.StringRes;

import org.hg.library.utils.T;

/**
 * Toasts of the mattress screens, shown through the app's toast helper.
 */
public class ToastUtil {
    public static void show(String text) {
        T.showShort(text);
    }

    public static void show(@StringRes int resId) {
        T.showShort(resId);
    }

    public static void showMessage(String text) {
        T.showLong(text);
    }

    public static void showMessageRes(@StringRes int resId) {
        T.showLong(resId);
    }
}
