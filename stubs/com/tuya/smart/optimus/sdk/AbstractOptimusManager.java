// Stand-in for the device-cloud SDK's optional-module manager (not served by any registry).
package com.tuya.smart.optimus.sdk;

import android.content.Context;

public abstract class AbstractOptimusManager {
    public abstract void init(Context context);

    public abstract Object identifier();

    public abstract String version();
}
