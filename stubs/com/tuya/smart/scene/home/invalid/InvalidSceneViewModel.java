// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.home.invalid;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.DeleteBatchSceneUseCase;
import com.tuya.smart.scene.core.domain.home.LoadInvalidAutomationListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadInvalidManualListUseCase;

public class InvalidSceneViewModel extends ViewModel {
  private final LoadInvalidAutomationListUseCase loadInvalidAutomationListUseCase;
  private final LoadInvalidManualListUseCase loadInvalidManualListUseCase;
  private final DeleteBatchSceneUseCase deleteBatchSceneUseCase;

  public InvalidSceneViewModel(
      LoadInvalidAutomationListUseCase loadInvalidAutomationListUseCase,
      LoadInvalidManualListUseCase loadInvalidManualListUseCase,
      DeleteBatchSceneUseCase deleteBatchSceneUseCase) {
    this.loadInvalidAutomationListUseCase = loadInvalidAutomationListUseCase;
    this.loadInvalidManualListUseCase = loadInvalidManualListUseCase;
    this.deleteBatchSceneUseCase = deleteBatchSceneUseCase;
  }
}
