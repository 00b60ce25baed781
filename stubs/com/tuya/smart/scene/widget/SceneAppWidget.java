// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.widget;

import android.appwidget.AppWidgetProvider;

import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.tuya.smart.scene.core.domain.home.CheckHomeBeanUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase;

/** The scene home-screen widget; its three use cases are set by member injection. */
public class SceneAppWidget extends AppWidgetProvider {
  CheckHomeBeanUseCase checkHomeBeanUseCase;
  ExecuteManualUseCase executeManualUseCase;
  LoadNormalManualListUseCase loadNormalManualListUseCase;
}
