package org.hg.library.utils;

import androidx.annotation.StringRes;

/**
 * Same toasts as T, under the names some callers use.
 */
public class ToastUtils {

    public static void showLong(@StringRes int resId) {
        T.showLong(resId);
    }

    public static void showLong(String text) {
        T.showLong(text);
    }

    public static void showMessage(String text) {
        T.showMessage(text);
    }
}
