// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.home.tab;

import com.tuya.smart.scene.core.domain.home.LoadGuideBannerSceneUseCase;

public final class SceneHomeViewModel_MembersInjector {
  public static void injectLoadGuideBannerSceneUseCase(SceneHomeViewModel instance,
      LoadGuideBannerSceneUseCase loadGuideBannerSceneUseCase) {
    instance.loadGuideBannerSceneUseCase = loadGuideBannerSceneUseCase;
  }
}
