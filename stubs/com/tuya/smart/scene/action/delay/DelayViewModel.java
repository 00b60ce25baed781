// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.action.delay;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditActionUseCase;

public class DelayViewModel extends ViewModel {
  private final LoadEditSceneUseCase loadEditSceneUseCase;
  private final UpdateEditActionUseCase updateEditActionUseCase;

  public DelayViewModel(
      LoadEditSceneUseCase loadEditSceneUseCase,
      UpdateEditActionUseCase updateEditActionUseCase) {
    this.loadEditSceneUseCase = loadEditSceneUseCase;
    this.updateEditActionUseCase = updateEditActionUseCase;
  }
}
