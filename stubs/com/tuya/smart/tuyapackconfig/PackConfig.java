// Stand-in for the device-cloud vendor's build-time app config (not served by any registry): this app ships none, so each key has its default.
package com.tuya.smart.tuyapackconfig;

public final class PackConfig {
    private PackConfig() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }

    public static String getString(String key, String defaultValue) {
        return defaultValue;
    }
}
