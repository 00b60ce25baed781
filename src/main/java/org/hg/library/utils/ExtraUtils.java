/*
 * Reads typed extras from an Intent with fallbacks. A null intent gives the caller's default, or
 * null for object types. A key that hasExtra reports is read with the Intent's typed getter;
 * otherwise the lookup is retried on the Bundle from getExtras, and a null Bundle gives the
 * default. The FromBundle helpers apply the same null-Bundle rule to a Bundle passed in directly.
 */
package org.hg.library.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 读取意图中的数据
 */
public class ExtraUtils {
    public static boolean getBooleanExtra(Intent intent, String key, boolean defaultValue) {
        if (intent == null) {
            return defaultValue;
        } else if (intent.hasExtra(key)) {
            // hasExtra only checks that the key exists, so the typed getter still returns
            // defaultValue when the stored value has another type.
            return intent.getBooleanExtra(key, defaultValue);
        } else {
            Bundle extras = intent.getExtras();
            // Reached when hasExtra is false; a null Bundle from getExtras means the intent
            // carries no extras.
            return extras == null ? defaultValue : extras.getBoolean(key, defaultValue);
        }
    }

    public static byte getByteExtra(Intent intent, String key, byte defaultValue) {
        if (intent == null) {
            return defaultValue;
        } else if (intent.hasExtra(key)) {
            return intent.getByteExtra(key, defaultValue);
        } else {
            Bundle extras = intent.getExtras();
            return extras == null ? defaultValue : extras.getByte(key, defaultValue);
        }
    }

    /**
     * Unlike the other readers, this one has no Bundle fallback, so a key that hasExtra does not
     * report gives null.
     */
    public static int[] getIntArrayExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        } else {
            return intent.hasExtra(key) ? intent.getIntArrayExtra(key) : null;
        }
    }

    public static int getIntExtra(Intent intent, String key, int defaultValue) {
        if (intent == null) {
            return defaultValue;
        } else {
            // The int and long readers send their fallback through the shared FromBundle helpers
            // instead of an inline Bundle lookup.
            return intent.hasExtra(key) ? intent.getIntExtra(key, defaultValue) : getIntFromBundle(intent.getExtras(), key, defaultValue);
        }
    }

    public static int getIntFromBundle(Bundle bundle, String key, int defaultValue) {
        return bundle == null ? defaultValue : bundle.getInt(key, defaultValue);
    }

    public static long getLongExtra(Intent intent, String key, long defaultValue) {
        if (intent == null) {
            return defaultValue;
        } else {
            return intent.hasExtra(key) ? intent.getLongExtra(key, defaultValue) : getLongFromBundle(intent.getExtras(), key, defaultValue);
        }
    }

    public static long getLongFromBundle(Bundle bundle, String key, long defaultValue) {
        return bundle == null ? defaultValue : bundle.getLong(key, defaultValue);
    }

    /**
     * 获取Parcelable数组
     *
     * @param intent 意图
     * @param key    键名
     */
    public static Parcelable[] getParcelableArrayExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        } else if (intent.hasExtra(key)) {
            return intent.getParcelableArrayExtra(key);
        } else {
            Bundle extras = intent.getExtras();
            return extras == null ? null : extras.getParcelableArray(key);
        }
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        } else if (intent.hasExtra(key)) {
            return intent.getParcelableArrayListExtra(key);
        } else {
            Bundle extras = intent.getExtras();
            // The explicit type argument makes the Bundle getter return ArrayList<T>, matching the
            // method's own T.
            return extras == null ? null : extras.<T>getParcelableArrayList(key);
        }
    }

    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        } else if (intent.hasExtra(key)) {
            return intent.getParcelableExtra(key);
        } else {
            Bundle extras = intent.getExtras();
            return extras == null ? null : extras.<T>getParcelable(key);
        }
    }

    public static <T extends Serializable> T getSerializableExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        } else if (intent.hasExtra(key)) {
            // The cast to T is unchecked, so a value of another Serializable type is not caught
            // here. It fails with ClassCastException where the caller assigns the result.
            return (T) intent.getSerializableExtra(key);
        } else {
            Bundle extras = intent.getExtras();
            return extras == null ? null : (T) extras.getSerializable(key);
        }
    }

    public static <T extends Serializable> T getSerializableFromBundle(Bundle bundle, String key) {
        return bundle == null ? null : (T) bundle.getSerializable(key);
    }

    public static String[] getStringArrayExtra(Intent intent, String key, String[] defaultValue) {
        if (intent == null) {
            return defaultValue;
        } else if (intent.hasExtra(key)) {
            String[] value = intent.getStringArrayExtra(key);
            // A key that is present with a null value also yields defaultValue, so a non-null
            // default is never replaced by null.
            return value == null ? defaultValue : value;
        } else {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return defaultValue;
            }
            String[] value = extras.getStringArray(key);
            return value == null ? defaultValue : value;
        }
    }

    public static String getStringExtra(Intent intent, String key, String defaultValue) {
        if (intent == null) {
            return defaultValue;
        } else if (intent.hasExtra(key)) {
            String value = intent.getStringExtra(key);
            return value == null ? defaultValue : value;
        } else {
            return getStringFromBundle(intent.getExtras(), key, defaultValue);
        }
    }

    public static String getStringFromBundle(Bundle bundle, String key, String defaultValue) {
        // Bundle.getString with a default returns the default when the key is missing or maps to
        // null.
        return bundle == null ? defaultValue : bundle.getString(key, defaultValue);
    }

}
