// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.home.dashboard;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadDashboardRecommendConfig;
import com.tuya.smart.scene.core.domain.recommend.LoadDashboardRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.RefreshRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.UnlikeRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.WriteDashboardRecommendConfig;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegate;

public class SceneDashboardViewModel extends ViewModel {
  private final LoadNormalManualListUseCase loadNormalManualListUseCase;
  private final LoadDashboardRecommendUseCase loadDashboardRecommendUseCase;
  private final UnlikeRecommendUseCase unlikeRecommendUseCase;
  private final LoadDashboardRecommendConfig loadDashboardRecommendConfig;
  private final RefreshRecommendListUseCase refreshRecommendListUseCase;
  private final SceneOperateViewModelDelegate sceneOperateViewModelDelegate;
  private final WriteDashboardRecommendConfig writeDashboardRecommendConfig;

  public SceneDashboardViewModel(
      LoadNormalManualListUseCase loadNormalManualListUseCase,
      LoadDashboardRecommendUseCase loadDashboardRecommendUseCase,
      UnlikeRecommendUseCase unlikeRecommendUseCase,
      LoadDashboardRecommendConfig loadDashboardRecommendConfig,
      RefreshRecommendListUseCase refreshRecommendListUseCase,
      SceneOperateViewModelDelegate sceneOperateViewModelDelegate,
      WriteDashboardRecommendConfig writeDashboardRecommendConfig) {
    this.loadNormalManualListUseCase = loadNormalManualListUseCase;
    this.loadDashboardRecommendUseCase = loadDashboardRecommendUseCase;
    this.unlikeRecommendUseCase = unlikeRecommendUseCase;
    this.loadDashboardRecommendConfig = loadDashboardRecommendConfig;
    this.refreshRecommendListUseCase = refreshRecommendListUseCase;
    this.sceneOperateViewModelDelegate = sceneOperateViewModelDelegate;
    this.writeDashboardRecommendConfig = writeDashboardRecommendConfig;
  }
}
