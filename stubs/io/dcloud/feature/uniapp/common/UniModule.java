// Stand-in for the uni-app mini-program SDK (vendor AARs, not served here): only what the app calls.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

/** Base of native modules that mini-program JavaScript calls; the runtime sets mUniSDKInstance. */
public abstract class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
