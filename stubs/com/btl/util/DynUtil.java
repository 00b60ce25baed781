// Stand-in for the lock vendor's dynamic-password library (not served by any registry): only what the app calls.
package com.btl.util;

public class DynUtil {
    /**
     * Would derive a one-off unlock code that the lock can check. The lock's algorithm is not
     * available, so there is no code to give: returns null.
     */
    public static String generatePassword(String unlockCode, String symbolKey, long validTime, String timeZone) {
        return null;
    }
}
