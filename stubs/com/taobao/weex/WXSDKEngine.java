// Stand-in for the Weex engine inside the uni-app SDK (vendor AARs, not served here): only what the app calls.
package com.taobao.weex;

import io.dcloud.feature.uniapp.common.UniModule;

import java.util.LinkedHashMap;
import java.util.Map;

public class WXSDKEngine {

    /** The native modules registered, by the name pages call them by (io.dcloud.feature.sdk.UniMPHostActivity offers them). */
    public static final Map<String, Class<? extends UniModule>> modules = new LinkedHashMap<>();

    public static boolean registerModule(String moduleName, Class<? extends UniModule> moduleClass) {
        modules.put(moduleName, moduleClass);
        return true;
    }
}
