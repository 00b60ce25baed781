// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.widget;

import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.tuya.smart.scene.core.domain.home.CheckHomeBeanUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase;

/**
 * Unlike Dagger's generated members injector, this stub has no injectMembers or Provider fields,
 * only static setters.
 */
public final class SceneAppWidget_MembersInjector {
  public static void injectCheckHomeBeanUseCase(SceneAppWidget instance,
      CheckHomeBeanUseCase checkHomeBeanUseCase) {
    instance.checkHomeBeanUseCase = checkHomeBeanUseCase;
  }

  public static void injectExecuteManualUseCase(SceneAppWidget instance,
      ExecuteManualUseCase executeManualUseCase) {
    instance.executeManualUseCase = executeManualUseCase;
  }

  public static void injectLoadNormalManualListUseCase(SceneAppWidget instance,
      LoadNormalManualListUseCase loadNormalManualListUseCase) {
    instance.loadNormalManualListUseCase = loadNormalManualListUseCase;
  }
}
