// Stand-in for the vendor helper library's country list (not served by any registry): it keeps no cache.
package com.syteno.stencil.utils;

public final class CountryUtils {
    private CountryUtils() {
    }

    /** Nothing is cached by the stand-in, so there is nothing to drop. */
    public static void clearCache() {
    }
}
