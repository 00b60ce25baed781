/*
 * Decides whether the app runs as a tablet and computes proportional sizes from screen metrics.
 * getDeviceType returns a reason code by checking, in order, configured pad support, a remote
 * phone whitelist, a remote pad whitelist matched against the device model, and finally a large
 * screen layout combined with a diagonal of at least 7 inches. isPadMode and getDeviceTypeName
 * both read that code. The size helpers derive their values from display metrics and the status
 * bar height.
 */
package com.syteno.stencil.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.tuyapackconfig.PackConfig;
import com.tuya.smart.tuyatangramapi.TangramApiService;
import com.tuya.smart.utils.R;

@Deprecated
public class PadUtil {

    private static final String TAG = "PadUtil";

    /**
     * Unknown reason, the tangram service is missing
     */
    public static final int REASON_UNKNOWN = 0;

    /**
     * Not pad because the config is not support
     */
    public static final int REASON_CONFIG_NOT_SUPPORT_PAD = 1;

    /**
     * Not pad because phone white list match
     */
    public static final int REASON_PHONE_IN_WHITE_LIST = 2;

    /**
     * Pad because pad white list match
     */
    public static final int REASON_PAD_IN_WHITE_LIST = 3;

    /**
     * Pad because large screen
     */
    public static final int REASON_PAD_NORMAL = 4;

    /**
     * Phone because not large screen
     */
    public static final int REASON_PHONE_NORMAL = 5;

    /**
     * The phone whitelist is checked before the pad whitelist, so a model listed in both counts as
     * a phone; when the config service cannot be found the result is REASON_UNKNOWN.
     */
    public static int getDeviceType() {
        if (!isPadSupported()) {
            L.v(TAG, "config not support pad");
            return REASON_CONFIG_NOT_SUPPORT_PAD;
        }
        TangramApiService hmBusiness = (TangramApiService) MicroContext.getServiceManager()
                .findServiceByInterface(TangramApiService.class.getName());
        if (hmBusiness != null) {
            String model = android.os.Build.MODEL;
            // Both lists are comma-separated model names read from 'HomeBase:padwhitelist' with an
            // empty default, and an empty list never matches.
            String peadlist = hmBusiness.path("HomeBase:padwhitelist").valueString("PhoneWhiteList", "");
            L.v(TAG, "phoneWhiteList => " + peadlist);
            if (!TextUtils.isEmpty(peadlist) && isInList(model, peadlist)) {
                L.v(TAG, "exists in phone white list");
                return REASON_PHONE_IN_WHITE_LIST;
            }
            String padlist = hmBusiness.path("HomeBase:padwhitelist").valueString("PadWhiteList", "");
            L.v(TAG, "padWhiteList => " + padlist);
            if (!TextUtils.isEmpty(padlist) && isInList(model, padlist)) {
                L.v(TAG, "exists in pad white list");
                return REASON_PAD_IN_WHITE_LIST;
            }
            boolean large = isScreenLayoutLarge();
            // Both tests must pass: a large screen layout with a 6.5-inch diagonal still gives
            // REASON_PHONE_NORMAL.
            boolean isLarger = large && isLargeScreen();
            return isLarger ? REASON_PAD_NORMAL : REASON_PHONE_NORMAL;
        }
        return REASON_UNKNOWN;
    }


    public static String getDeviceTypeName() {
        int deviceType = getDeviceType();
        String deviceTypeName;
        switch (deviceType) {
            case REASON_UNKNOWN:
                deviceTypeName = "UNKNOWN_REASON";
                break;
            case REASON_CONFIG_NOT_SUPPORT_PAD:
                deviceTypeName = "NG_CONFIG_NOT_SUPPORT_PAD";
                break;
            case REASON_PHONE_IN_WHITE_LIST:
                deviceTypeName = "PHONE_IN_WHITE_LIST";
                break;
            case REASON_PAD_IN_WHITE_LIST:
                deviceTypeName = "PAD_IN_WHITE_LIST";
                break;
            case REASON_PAD_NORMAL:
                deviceTypeName = "PAD_NORMAL";
                break;
            case REASON_PHONE_NORMAL:
                deviceTypeName = "PHONE_NORMAL";
                break;
            // getDeviceType returns only the six codes 0 to 5, so its results never reach this
            // branch.
            default:
                deviceTypeName = "ERROR";
        }
        return deviceTypeName;
    }

    /**
     * With real set, the metrics cover the whole display; otherwise only the area available to the
     * app, which can leave out system bars.
     */
    public static DisplayMetrics getDisplayMetrics(Context context, final boolean real) {

        Display display =
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metricsB = new DisplayMetrics();

        if (real) {
            /**
             * returns real metrics
             */
            display.getRealMetrics(metricsB);
        } else {
            /**
             * returns available metrics
             */
            display.getMetrics(metricsB);
        }
        return metricsB;
    }

    /**
     * Worked example, portrait 1080x1920 with a 72-pixel status bar: computeLayoutSizes gives
     * 1920*375/1024 = 703, computeAltLayoutSizes gives 1920*(1920-144)/1080 = 3157, so the result
     * is 703.
     */
    public static int getMinScreenWidth(Context context) {

        DisplayMetrics metricsA = getDisplayMetrics(context, false);

        int[] sizesA = computeLayoutSizes(context, metricsA);

        int[] sizesB = computeAltLayoutSizes(context, metricsA);

        return Math.min(sizesA[0], sizesB[0]);
    }

    public static int[] getLayoutSizes(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context, false);
        return computeLayoutSizes(context, metrics);
    }

    /**
     * Uses the long and short sides regardless of orientation. For 2048x1536: 2048*375/1024 = 750,
     * margin 1536*80/768 = 160, then 1536 - 2*160 = 1216, returned as {750, 1216, 160}.
     */
    public static int[] computeLayoutSizes(Context context, DisplayMetrics metricsB) {
        int sizeA = Math.max(metricsB.widthPixels, metricsB.heightPixels);
        int sizeB = Math.min(metricsB.widthPixels, metricsB.heightPixels);

        int sA = sizeA * 375 / 1024;
        int mB = sizeB * 80 / 768;

        int sB = sizeB - mB * 2;

        return new int[]{sA, sB, mB};
    }

    public static int[] getAltLayoutSizes(Context context) {
        DisplayMetrics metricsB = getDisplayMetrics(context, false);
        return computeAltLayoutSizes(context, metricsB);
    }

    /**
     * Unlike computeLayoutSizes, this keeps height and width as reported, so the result changes
     * with orientation. It returns {height*(height-2*statusBar)/width, height-2*statusBar}, and
     * widthPixels must be non-zero or the division throws ArithmeticException.
     */
    public static int[] computeAltLayoutSizes(Context context, DisplayMetrics metricsB) {
        int sizeA = metricsB.heightPixels;
        int sizeB = metricsB.widthPixels;

        int sA = sizeA - getStatusBarHeight(context) * 2;

        int mB = sizeA * sA / sizeB;

        return new int[]{mB, sA};
    }

    /**
     * Physical size is pixels over dots per inch: 1536 px at 320 xdpi is 4.8 in, 2048 px at 320
     * ydpi is 6.4 in, and the diagonal is the square root of 4.8*4.8 + 6.4*6.4 = 64, i.e. 8.0 in.
     */
    public static double getScreenSizeInches() {
        // Compute screen size
        DisplayMetrics metrics = getDisplayMetrics(MicroContext.getApplication(), true);
        float screenWidth = metrics.widthPixels / metrics.xdpi;
        float screenHeight = metrics.heightPixels / metrics.ydpi;
        return Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2));
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimension, and the height then
        // stays 0.
        int resourceId =
                context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean isLargeScreen() {
        // Inclusive: exactly 7.0 inches counts as large.
        return getScreenSizeInches() >= 7D;
    }

    /**
     * Reads the pad ui style flag from the global preferences.
     *
     * @return true means using pad's tablet style layout, otherwise not.
     */
    public static boolean isPadUiStyle() {
        return PreferencesGlobalUtil.getBoolean("app_ui_style_pad");
    }

    public static boolean isScreenLayoutLarge() {
        // The masked size bits are compared numerically, so both LARGE and XLARGE layouts pass.
        return (MicroContext.getApplication()
                .getResources()
                .getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isPadSupported() {
        // The is_pad_support boolean resource is passed as the second argument of the PackConfig
        // lookup.
        return PackConfig.getBoolean("is_pad_support", MicroContext.getApplication().getResources()
                .getBoolean(R.bool.is_pad_support));
    }

    public static boolean isPadMode() {
        // Recomputes the full decision on every call, including the service and whitelist lookups.
        int deviceType = PadUtil.getDeviceType();
        return deviceType == PadUtil.REASON_PAD_IN_WHITE_LIST
                || deviceType == PadUtil.REASON_PAD_NORMAL;
    }

    public static boolean isInList(String target, String listStr) {
        // A null or empty model never matches.
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            // Entries are compared untrimmed and case-insensitively: in 'AB1, CD2' the entry 'AB1'
            // matches 'ab1', but the second entry is ' CD2' and does not match 'cd2'.
            String[] list = listStr.split(",");
            if (list != null && list.length > 0) {
                for (String item : list) {
                    if (target.equalsIgnoreCase(item)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
