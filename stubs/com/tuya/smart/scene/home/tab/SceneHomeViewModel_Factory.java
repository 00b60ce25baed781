// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.home.tab;

import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.home.DeleteDbSceneUseCase;
import com.tuya.smart.scene.core.domain.home.LoadGuideShownConfig;
import com.tuya.smart.scene.core.domain.home.LoadSceneTabUseCase;
import com.tuya.smart.scene.core.domain.home.RefreshNormalListUseCase;
import com.tuya.smart.scene.core.domain.home.SwitchDbAutomationUseCase;
import com.tuya.smart.scene.core.domain.home.WriteGuideShownConfig;
import com.tuya.smart.scene.core.domain.recommend.RefreshCollectListUseCase;
import com.tuya.smart.scene.core.domain.recommend.RefreshRecommendListUseCase;

/**
 * Unlike Dagger's generated factory, this stub has no create or get and implements no Factory;
 * newInstance, as in Dagger, only calls the constructor.
 */
public final class SceneHomeViewModel_Factory {
  public static SceneHomeViewModel newInstance(
      RefreshNormalListUseCase refreshNormalListUseCase,
      RefreshRecommendListUseCase refreshRecommendListUseCase,
      RefreshCollectListUseCase refreshCollectListUseCase,
      SwitchDbAutomationUseCase switchDbAutomationUseCase,
      DeleteDbSceneUseCase deleteDbSceneUseCase,
      LoadSceneDetailUseCase loadSceneDetailUseCase,
      LoadSceneTabUseCase loadSceneTabUseCase,
      LoadGuideShownConfig loadGuideShownConfig,
      WriteGuideShownConfig writeGuideShownConfig) {
    return new SceneHomeViewModel(refreshNormalListUseCase, refreshRecommendListUseCase,
        refreshCollectListUseCase, switchDbAutomationUseCase, deleteDbSceneUseCase,
        loadSceneDetailUseCase, loadSceneTabUseCase, loadGuideShownConfig, writeGuideShownConfig);
  }
}
