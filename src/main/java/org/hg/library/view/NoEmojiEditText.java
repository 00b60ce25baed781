/*
 * Text field that rejects any edit whose inserted text is exactly one blocked symbol. A static set
 * of strings, built once when EmojiFilter loads, holds single code points from fixed ranges plus
 * one multi-code-point sequence. The constructor attaches an EmojiFilter through UIUtils. For each
 * edit the filter logs the inserted text and discards it on an exact match.
 */
package org.hg.library.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.HashSet;
import java.util.Set;

import org.hg.library.utils.UIUtils;

public class NoEmojiEditText extends AppCompatEditText {

    /**
     * Used as the log tag by the filter.
     */
    public static final String className = NoEmojiEditText.class.getName();

    public static String getClassName(){
        return className;
    }

    public static class EmojiFilter implements InputFilter {

        /**
         * Shared by every filter instance and every field, so entries added at runtime apply to
         * all of them.
         */
        public static Set<String> blockedSymbols = new HashSet<>();

        static {

            // Some ranges overlap, for example 0x1F600..0x1F636 and 0x1F601..0x1F64F. The HashSet
            // keeps one copy of each repeated string.
            addCodePointRange(blockedSymbols, 0x1F601, 0x1F64F);
            addCodePointRange(blockedSymbols, 0x2702, 0x27B0);
            addCodePointRange(blockedSymbols, 0x1F680, 0x1F6C0);
            addCodePoint(blockedSymbols, 0x24C2);
            addCodePointRange(blockedSymbols, 0x1F170, 0x1F251);
            addCodePointRange(blockedSymbols, 0x1F600, 0x1F636);
            addCodePointRange(blockedSymbols, 0x1F681, 0x1F6C5);
            addCodePointRange(blockedSymbols, 0x1F30D, 0x1F567);
            addCodePoint(blockedSymbols, 0x1F004);
            addCodePoint(blockedSymbols, 0x1F0CF);
            addCodePointRange(blockedSymbols, 0x1F300, 0x1F30D);
            addCodePointRange(blockedSymbols, 0x1F5FB, 0x1F5FF);
            addCodePoint(blockedSymbols, 0x00A9);
            addCodePoint(blockedSymbols, 0x00AE);
            // Stored as one three-code-point string, so it matches only when those three arrive
            // together as the whole input.
            blockedSymbols.add(new String(new int[]{0x0023, 0xFE0F, 0x20E3}, 0, 3));
            addCodePoint(blockedSymbols, 0x203C);
            addCodePoint(blockedSymbols, 0x2049);
            addCodePoint(blockedSymbols, 0x20E3);
            addCodePoint(blockedSymbols, 0x2122);
            addCodePoint(blockedSymbols, 0x2139);
            addCodePointRange(blockedSymbols, 0x2194, 0x2199);
            addCodePointRange(blockedSymbols, 0x21A9, 0x21AA);
            addCodePointRange(blockedSymbols, 0x231A, 0x231B);
            addCodePointRange(blockedSymbols, 0x23E9, 0x23EC);
            addCodePoint(blockedSymbols, 0x23F0);
            addCodePoint(blockedSymbols, 0x23F3);
            addCodePointRange(blockedSymbols, 0x25AA, 0x25AB);
            addCodePointRange(blockedSymbols, 0x25FB, 0x25FE);
            addCodePointRange(blockedSymbols, 0x2600, 0x26FE);
            addCodePointRange(blockedSymbols, 0x2934, 0x2935);
            addCodePointRange(blockedSymbols, 0x2B05, 0x2B07);
            addCodePointRange(blockedSymbols, 0x2B1B, 0x2B1C);
            addCodePoint(blockedSymbols, 0x2B50);
            addCodePoint(blockedSymbols, 0x2B55);
            addCodePoint(blockedSymbols, 0x3030);
            addCodePoint(blockedSymbols, 0x303D);
            addCodePoint(blockedSymbols, 0x3297);
            addCodePoint(blockedSymbols, 0x3299);
            addCodePointRange(blockedSymbols, 0x1F910, 0x1F917);
            addCodePointRange(blockedSymbols, 0x1F574, 0x1F576);
            addCodePoint(blockedSymbols, 0x1F6CD);
            addCodePoint(blockedSymbols, 0x1F5E3);

        }

        public static void addCodePoint(Set<String> symbols, int ch) {

            if(symbols == null) {
                return;
            }

            // A code point above 0xFFFF becomes a two-char surrogate pair. Matching is therefore
            // on whole code points, not single chars.
            blockedSymbols.add(new String(new int[]{ch}, 0, 1));

        }

        public static void addCodePointRange(Set<String> symbols, int begin, int end) {

            if(symbols == null) {
                return;
            }

            // Both ends are inclusive: 0x231A to 0x231B adds two entries, and a reversed range
            // adds none.
            if(begin > end) {
                return;
            }

            while (begin <= end) {
                blockedSymbols.add(new String(new int[]{begin}, 0, 1));
                begin++;
            }

        }

        /**
         * Android passes the inserted text in source. An empty result discards it and returning
         * source keeps it as typed. Only source is read; start, end and the dest arguments are
         * ignored.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            StringBuilder sb = new StringBuilder();

            // Logs each UTF-16 unit in hex, so a code point above 0xFFFF shows as two values;
            // 0x1F601 logs as d83d de01.
            for(int i = 0; i < source.length(); i++) {
                sb.append(Integer.toHexString(source.charAt(i)));
                sb.append(" ");
            }

            Log.d(NoEmojiEditText.getClassName(), "source hex:" + sb.toString());

            Log.d(NoEmojiEditText.getClassName(), "source string:" + source.toString());

            // Drop the input only when the whole inserted text is a single blocked symbol
            return blockedSymbols.contains(source.toString()) ? "" : source;

        }

    }

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        UIUtils.addFilter(this, new EmojiFilter());

    }

}
