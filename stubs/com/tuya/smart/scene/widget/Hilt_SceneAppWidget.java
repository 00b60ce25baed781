// Stand-in for Hilt's generated base of the vendor scene module's widget (kapt output, not checked in): injects on the first broadcast.
package com.tuya.smart.scene.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SceneAppWidget extends AppWidgetProvider {
    private volatile boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
        super.onReceive(context, intent);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (this) {
                if (!injected) {
                    ((SceneAppWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectSceneAppWidget(UnsafeCasts.<SceneAppWidget>unsafeCast(this));
                    injected = true;
                }
            }
        }
    }
}
