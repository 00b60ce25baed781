// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.home.manual;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.tuya.smart.scene.core.domain.home.LoadInvalidManualListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSceneListByTypeUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadCollectListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendListUseCase;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegate;

public class ManualListViewModel extends ViewModel {
  private final LoadNormalManualListUseCase loadNormalManualListUseCase;
  private final LoadInvalidManualListUseCase loadInvalidManualListUseCase;
  private final SceneOperateViewModelDelegate sceneOperateViewModelDelegate;
  private final ExecuteManualUseCase executeManualUseCase;
  private final LoadSceneListByTypeUseCase loadSceneListByTypeUseCase;
  private final LoadRecommendListUseCase loadRecommendListUseCase;
  private final LoadCollectListUseCase loadCollectListUseCase;

  public ManualListViewModel(
      LoadNormalManualListUseCase loadNormalManualListUseCase,
      LoadInvalidManualListUseCase loadInvalidManualListUseCase,
      SceneOperateViewModelDelegate sceneOperateViewModelDelegate,
      ExecuteManualUseCase executeManualUseCase,
      LoadSceneListByTypeUseCase loadSceneListByTypeUseCase,
      LoadRecommendListUseCase loadRecommendListUseCase,
      LoadCollectListUseCase loadCollectListUseCase) {
    this.loadNormalManualListUseCase = loadNormalManualListUseCase;
    this.loadInvalidManualListUseCase = loadInvalidManualListUseCase;
    this.sceneOperateViewModelDelegate = sceneOperateViewModelDelegate;
    this.executeManualUseCase = executeManualUseCase;
    this.loadSceneListByTypeUseCase = loadSceneListByTypeUseCase;
    this.loadRecommendListUseCase = loadRecommendListUseCase;
    this.loadCollectListUseCase = loadCollectListUseCase;
  }
}
