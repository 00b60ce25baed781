// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.home.sort;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.DeleteSceneUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalAutomationListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.tuya.smart.scene.core.domain.home.SortSceneListUseCase;

public class SceneSortViewModel extends ViewModel {
  private final LoadNormalManualListUseCase loadNormalManualListUseCase;
  private final LoadNormalAutomationListUseCase loadNormalAutomationListUseCase;
  private final SortSceneListUseCase sortSceneListUseCase;
  private final DeleteSceneUseCase deleteSceneUseCase;

  public SceneSortViewModel(
      LoadNormalManualListUseCase loadNormalManualListUseCase,
      LoadNormalAutomationListUseCase loadNormalAutomationListUseCase,
      SortSceneListUseCase sortSceneListUseCase,
      DeleteSceneUseCase deleteSceneUseCase) {
    this.loadNormalManualListUseCase = loadNormalManualListUseCase;
    this.loadNormalAutomationListUseCase = loadNormalAutomationListUseCase;
    this.sortSceneListUseCase = sortSceneListUseCase;
    this.deleteSceneUseCase = deleteSceneUseCase;
  }
}
