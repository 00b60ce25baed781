// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.device.datapoint;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.device.LoadConditionDeviceDpListUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;

public class ConditionDatapointListViewModel extends ViewModel {
  private final LoadConditionDeviceDpListUseCase loadConditionDeviceDpListUseCase;
  private final LoadEditSceneUseCase loadEditSceneUseCase;
  private final UpdateEditConditionUseCase updateEditConditionUseCase;

  public ConditionDatapointListViewModel(
      LoadConditionDeviceDpListUseCase loadConditionDeviceDpListUseCase,
      LoadEditSceneUseCase loadEditSceneUseCase,
      UpdateEditConditionUseCase updateEditConditionUseCase) {
    this.loadConditionDeviceDpListUseCase = loadConditionDeviceDpListUseCase;
    this.loadEditSceneUseCase = loadEditSceneUseCase;
    this.updateEditConditionUseCase = updateEditConditionUseCase;
  }
}
