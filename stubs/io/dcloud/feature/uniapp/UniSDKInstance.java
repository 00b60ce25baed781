// Stand-in for the uni-app mini-program SDK (vendor AARs, not served here): only what the app calls.
package io.dcloud.feature.uniapp;

import android.content.Context;

/** The mini-program instance a module serves. */
public class UniSDKInstance {

    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
