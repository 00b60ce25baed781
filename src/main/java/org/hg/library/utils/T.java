package org.hg.library.utils;

import android.widget.Toast;

import androidx.annotation.StringRes;

import org.hg.library.base.HGBaseApp;

/**
 * Toasts shown through the HGBaseApp application context. They may be called from any thread;
 * the toast is always shown on the main thread. A new toast replaces the one still showing, so
 * quick repeated calls, such as progress updates, do not queue up.
 */
public class T {

    private static Toast current;

    private static void toast(final CharSequence text, final int duration) {
        UIUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (current != null) {
                    current.cancel();
                }
                current = Toast.makeText(HGBaseApp.getInstance(), text, duration);
                current.show();
            }
        });
    }

    public static void showLong(CharSequence text) {
        toast(text, Toast.LENGTH_LONG);
    }

    public static void showLong(@StringRes int resId) {
        showLong(ResUtils.getString(resId));
    }

    public static void showShort(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        showShort(ResUtils.getString(resId));
    }

    /**
     * Shows the string resource followed by each part as text, with nothing in between:
     * (R.string.save_failed, ":", "timeout") shows "Save failed:timeout".
     */
    public static void showConcatenated(@StringRes int resId, Object... parts) {
        StringBuilder builder = new StringBuilder(ResUtils.getString(resId));
        for (Object part : parts) {
            builder.append(part);
        }
        showLong(builder);
    }

    public static void showMessage(String text) {
        showLong(text);
    }

    public static void showLongRes(@StringRes int resId) {
        showLong(resId);
    }

    public static void showLongText(String text) {
        showLong(text);
    }

    public static void showRes(@StringRes int resId) {
        showLong(resId);
    }

    public static void showText(String text) {
        showLong(text);
    }

    public static void show(@StringRes int resId) {
        showLong(resId);
    }
}
