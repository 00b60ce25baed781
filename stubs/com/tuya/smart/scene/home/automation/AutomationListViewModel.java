// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.home.automation;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.home.LoadInvalidAutomationListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalAutomationListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadCollectListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendListUseCase;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegate;

public class AutomationListViewModel extends ViewModel {
  private final LoadNormalAutomationListUseCase loadNormalAutomationListUseCase;
  private final LoadInvalidAutomationListUseCase loadInvalidAutomationListUseCase;
  private final LoadRecommendListUseCase loadRecommendListUseCase;
  private final LoadCollectListUseCase loadCollectListUseCase;
  private final SceneOperateViewModelDelegate sceneOperateViewModelDelegate;

  public AutomationListViewModel(
      LoadNormalAutomationListUseCase loadNormalAutomationListUseCase,
      LoadInvalidAutomationListUseCase loadInvalidAutomationListUseCase,
      LoadRecommendListUseCase loadRecommendListUseCase,
      LoadCollectListUseCase loadCollectListUseCase,
      SceneOperateViewModelDelegate sceneOperateViewModelDelegate) {
    this.loadNormalAutomationListUseCase = loadNormalAutomationListUseCase;
    this.loadInvalidAutomationListUseCase = loadInvalidAutomationListUseCase;
    this.loadRecommendListUseCase = loadRecommendListUseCase;
    this.loadCollectListUseCase = loadCollectListUseCase;
    this.sceneOperateViewModelDelegate = sceneOperateViewModelDelegate;
  }
}
