package org.hg.library.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * True when the whole input matches the pattern; null input gives false.
     */
    public static boolean matches(Pattern pattern, CharSequence input) {
        return input != null && pattern.matcher(input).matches();
    }
}
