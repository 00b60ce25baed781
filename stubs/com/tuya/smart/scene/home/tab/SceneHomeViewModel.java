// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.home.tab;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.home.DeleteDbSceneUseCase;
import com.tuya.smart.scene.core.domain.home.LoadGuideBannerSceneUseCase;
import com.tuya.smart.scene.core.domain.home.LoadGuideShownConfig;
import com.tuya.smart.scene.core.domain.home.LoadSceneTabUseCase;
import com.tuya.smart.scene.core.domain.home.RefreshNormalListUseCase;
import com.tuya.smart.scene.core.domain.home.SwitchDbAutomationUseCase;
import com.tuya.smart.scene.core.domain.home.WriteGuideShownConfig;
import com.tuya.smart.scene.core.domain.recommend.RefreshCollectListUseCase;
import com.tuya.smart.scene.core.domain.recommend.RefreshRecommendListUseCase;

public class SceneHomeViewModel extends ViewModel {
  private final RefreshNormalListUseCase refreshNormalListUseCase;
  private final RefreshRecommendListUseCase refreshRecommendListUseCase;
  private final RefreshCollectListUseCase refreshCollectListUseCase;
  private final SwitchDbAutomationUseCase switchDbAutomationUseCase;
  private final DeleteDbSceneUseCase deleteDbSceneUseCase;
  private final LoadSceneDetailUseCase loadSceneDetailUseCase;
  private final LoadSceneTabUseCase loadSceneTabUseCase;
  private final LoadGuideShownConfig loadGuideShownConfig;
  private final WriteGuideShownConfig writeGuideShownConfig;

  /** Set by member injection after construction. */
  LoadGuideBannerSceneUseCase loadGuideBannerSceneUseCase;

  public SceneHomeViewModel(
      RefreshNormalListUseCase refreshNormalListUseCase,
      RefreshRecommendListUseCase refreshRecommendListUseCase,
      RefreshCollectListUseCase refreshCollectListUseCase,
      SwitchDbAutomationUseCase switchDbAutomationUseCase,
      DeleteDbSceneUseCase deleteDbSceneUseCase,
      LoadSceneDetailUseCase loadSceneDetailUseCase,
      LoadSceneTabUseCase loadSceneTabUseCase,
      LoadGuideShownConfig loadGuideShownConfig,
      WriteGuideShownConfig writeGuideShownConfig) {
    this.refreshNormalListUseCase = refreshNormalListUseCase;
    this.refreshRecommendListUseCase = refreshRecommendListUseCase;
    this.refreshCollectListUseCase = refreshCollectListUseCase;
    this.switchDbAutomationUseCase = switchDbAutomationUseCase;
    this.deleteDbSceneUseCase = deleteDbSceneUseCase;
    this.loadSceneDetailUseCase = loadSceneDetailUseCase;
    this.loadSceneTabUseCase = loadSceneTabUseCase;
    this.loadGuideShownConfig = loadGuideShownConfig;
    this.writeGuideShownConfig = writeGuideShownConfig;
  }
}
