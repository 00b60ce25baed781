// Stand-in for the device-cloud vendor's camera module (not served by any registry): the activity on top, followed through the
// application's activity callbacks from the first call on (before that: none).
package com.tuya.smart.camera.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tuya.smart.api.MicroContext;

public final class ActivityUtils {
    private static Activity top;
    private static boolean following;

    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        if (!following) {
            following = true;
            MicroContext.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity activity, Bundle state) {
                }

                public void onActivityStarted(Activity activity) {
                }

                public void onActivityResumed(Activity activity) {
                    top = activity;
                }

                public void onActivityPaused(Activity activity) {
                }

                public void onActivityStopped(Activity activity) {
                }

                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                public void onActivityDestroyed(Activity activity) {
                    if (top == activity) {
                        top = null;
                    }
                }
            });
        }
        return top;
    }
}
