// Stand-in for TinyPinyin (not served by any registry): only what the app calls.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

public final class Pinyin {

    private static Transliterator hanToLatin;

    private Pinyin() {
    }

    /**
     * Each character of str in turn, joined by separator: a Chinese character as its pinyin in
     * capitals without tones (from the platform's ICU on Android 10 and later, where it is the
     * character itself before that), any other character as it is. "北京a" gives "BEI JING a".
     */
    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (i > 0) {
                out.append(separator);
            }
            char c = str.charAt(i);
            out.append(isChinese(c) ? toPinyin(c) : String.valueOf(c));
        }
        return out.toString();
    }

    private static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    private static synchronized String toPinyin(char c) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return String.valueOf(c);
        }
        if (hanToLatin == null) {
            hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return hanToLatin.transliterate(String.valueOf(c)).toUpperCase(Locale.ROOT);
    }
}
