// Stand-in for the vendor home page's block log (not served): a debug line under the tag.
package com.tuya.smart.homepage.api;

import com.tuya.smart.android.common.utils.L;

public final class HomeBlockLogKt {
    private HomeBlockLogKt() {
    }

    public static void log(String tag, String message) {
        L.d(tag, message);
    }
}
