/*
 * An application base that keeps a static Application reference for library code and offers
 * package version, locale and manifest meta-data lookups. The reference is set either by extending
 * this class or by calling init. getInstance throws a NullPointerException with a guidance message
 * when neither has happened.
 */
package org.hg.library.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import androidx.multidex.MultiDexApplication;

import java.util.Locale;
import java.util.Objects;

public class HGBaseApp extends MultiDexApplication {
    public static Application instance;

    public static void init(Application app) {
        instance = app;
    }

    /**
     * Fails at once instead of returning null, so missing setup shows up at the first call site.
     */
    public static Application getInstance() {
        return Objects.requireNonNull(instance,
                "Please extends HGBaseApp class or invoke static method init(Application app) first");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published after super.onCreate, so static accessors work from then on.
        init(this);
    }

    public static String getVersionName(Context ctx) {
        try {
            PackageInfo packageInfo = getPackageInfo(ctx);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returned when the package lookup fails.
        return "Error";
    }

    public static long getVersionCode(Context ctx) {
        PackageInfo packageInfo;
        try {
            packageInfo = getPackageInfo(ctx);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
        // versionCode is the int field, widened to long.
        return packageInfo.versionCode;
    }

    public static PackageInfo getPackageInfo(Context ctx) throws PackageManager.NameNotFoundException {
        return ctx.getPackageManager().getPackageInfo(
                ctx.getPackageName(), PackageManager.GET_CONFIGURATIONS);
    }

    public static boolean isChinese() {
        Configuration configuration = getInstance().getResources().getConfiguration();
        // Locale.CHINA is zh_CN; the final prefix test also accepts any other zh locale, e.g.
        // zh_HK or zh_TW.
        return configuration.locale.equals(Locale.CHINA)
                || configuration.locale.equals(Locale.CHINESE)
                || configuration.locale.equals(Locale.TRADITIONAL_CHINESE)
                || configuration.locale.toString().startsWith("zh");
    }

    public static boolean isSpanish() {
        Configuration configuration = getInstance().getResources().getConfiguration();
        // Accepts es_MX, plain es and, through the prefix test, any other es locale such as es_ES.
        return configuration.locale.equals(new Locale("es", "MX"))
                || configuration.locale.equals(new Locale("es", ""))
                || configuration.locale.toString().startsWith("es");
    }

    public String getMetaData(String key, String defaultValue) {
        String value = defaultValue;
        try {
            // Reads a string from the application's manifest meta-data bundle.
            ApplicationInfo info = getPackageManager().getApplicationInfo(
                    getPackageName(), PackageManager.GET_META_DATA);
            value = info.metaData != null ? info.metaData.getString(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }
}
