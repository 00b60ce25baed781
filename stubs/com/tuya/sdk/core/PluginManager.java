// Stand-in for the device-cloud SDK's plugin registry (not served by any registry): plugins by their interface.
package com.tuya.sdk.core;

import java.util.HashMap;
import java.util.Map;

public final class PluginManager {
    private static final Map<Class<?>, Object> plugins = new HashMap<>();

    private PluginManager() {
    }

    public static synchronized <T> void registerPlugin(Class<T> type, T plugin) {
        plugins.put(type, plugin);
    }

    /** The plugin registered for the interface, or null. */
    public static synchronized <T> T service(Class<T> type) {
        return type.cast(plugins.get(type));
    }
}
