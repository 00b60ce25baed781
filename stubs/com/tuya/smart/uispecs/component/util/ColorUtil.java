// Stand-in for the device-cloud vendor's colour helper (not served by any registry): a colour with the alpha given.
package com.tuya.smart.uispecs.component.util;

import android.graphics.Color;

public class ColorUtil {
    public static int getColor(int color, float alpha) {
        return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }
}
