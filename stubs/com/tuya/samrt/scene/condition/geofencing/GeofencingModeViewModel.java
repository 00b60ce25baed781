// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.samrt.scene.condition.geofencing;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;

public class GeofencingModeViewModel extends ViewModel {
  private final UpdateEditConditionUseCase updateEditConditionUseCase;
  private final LoadEditSceneUseCase loadEditSceneUseCase;

  public GeofencingModeViewModel(
      UpdateEditConditionUseCase updateEditConditionUseCase,
      LoadEditSceneUseCase loadEditSceneUseCase) {
    this.updateEditConditionUseCase = updateEditConditionUseCase;
    this.loadEditSceneUseCase = loadEditSceneUseCase;
  }
}
