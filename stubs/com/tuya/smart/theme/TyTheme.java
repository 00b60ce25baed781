// Stand-in for the device-cloud vendor's theme (not served by any registry): this app has no theme pack, so its
// background colour B1 is white; a colour is dark when its luminance is under one half.
package com.tuya.smart.theme;

import android.graphics.Color;

public class TyTheme {
    public static final int B1 = Color.WHITE;

    public static boolean isDarkColor(int color) {
        return Color.luminance(color) < 0.5f;
    }
}
