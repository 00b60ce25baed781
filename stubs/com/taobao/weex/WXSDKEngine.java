// Stand-in for the Weex engine inside the uni-app SDK (vendor AARs, not served here): only what the app calls.
package com.taobao.weex;

import io.dcloud.feature.uniapp.common.UniModule;

public class WXSDKEngine {

    /** No JavaScript runtime exists here to call the module, so registering keeps nothing. */
    public static boolean registerModule(String moduleName, Class<? extends UniModule> moduleClass) {
        return false;
    }
}
