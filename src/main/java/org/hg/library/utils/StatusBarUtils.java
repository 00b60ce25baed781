package org.hg.library.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * The app's status bar style: the content is laid out under a transparent status bar, which
 * layouts make room for with HGStatusBarPlaceHolder or UIUtils.getStatusBarHeight, and the status
 * bar icons are dark.
 */
public class StatusBarUtils {

    /**
     * From Lollipop the bar is fully transparent, with dark icons from Marshmallow on. On KitKat
     * the system draws its own translucent shade instead. Earlier versions are left unchanged.
     */
    public static void initStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setStatusBar(Activity activity) {
        initStatusBar(activity);
    }

    public static void setupStatusBar(Activity activity) {
        initStatusBar(activity);
    }

    public static void setStatusBarStyle(Activity activity) {
        initStatusBar(activity);
    }

    public static void applyStatusBar(Activity activity) {
        initStatusBar(activity);
    }

    public static void applyDefaultStyle(Activity activity) {
        initStatusBar(activity);
    }

    public static void setup(Activity activity) {
        initStatusBar(activity);
    }

    public static void applyStyle(Activity activity) {
        initStatusBar(activity);
    }

    public static void applyImmersiveStyle(Activity activity) {
        initStatusBar(activity);
    }

    /**
     * Paints the status bar with the color and picks the icon shade that stays readable on it:
     * dark icons on a light color, light icons on a dark one. The layout is not changed. Does
     * nothing before Lollipop, and the icons stay as they are before Marshmallow.
     */
    public static void setStatusBarColor(Activity activity, @ColorRes int colorRes) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        int color = ContextCompat.getColor(activity, colorRes);
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (ColorUtils.calculateLuminance(color) > 0.5) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
