// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.action.linkage;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditActionUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalAutomationListFromNetUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListFromNetUseCase;

public class ChooseLinkageViewModel extends ViewModel {
  private final LoadNormalManualListFromNetUseCase loadNormalManualListFromNetUseCase;
  private final LoadNormalAutomationListFromNetUseCase loadNormalAutomationListFromNetUseCase;
  private final UpdateEditActionUseCase updateEditActionUseCase;
  private final LoadEditSceneUseCase loadEditSceneUseCase;

  public ChooseLinkageViewModel(
      LoadNormalManualListFromNetUseCase loadNormalManualListFromNetUseCase,
      LoadNormalAutomationListFromNetUseCase loadNormalAutomationListFromNetUseCase,
      UpdateEditActionUseCase updateEditActionUseCase,
      LoadEditSceneUseCase loadEditSceneUseCase) {
    this.loadNormalManualListFromNetUseCase = loadNormalManualListFromNetUseCase;
    this.loadNormalAutomationListFromNetUseCase = loadNormalAutomationListFromNetUseCase;
    this.updateEditActionUseCase = updateEditActionUseCase;
    this.loadEditSceneUseCase = loadEditSceneUseCase;
  }
}
