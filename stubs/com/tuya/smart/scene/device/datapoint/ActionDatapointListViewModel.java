// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.device.datapoint;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.device.LoadActionDeviceDpListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadActionGroupDpListUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditActionUseCase;

public class ActionDatapointListViewModel extends ViewModel {
  private final LoadActionDeviceDpListUseCase loadActionDeviceDpListUseCase;
  private final LoadActionGroupDpListUseCase loadActionGroupDpListUseCase;
  private final UpdateEditActionUseCase updateEditActionUseCase;
  private final LoadEditSceneUseCase loadEditSceneUseCase;

  public ActionDatapointListViewModel(
      LoadActionDeviceDpListUseCase loadActionDeviceDpListUseCase,
      LoadActionGroupDpListUseCase loadActionGroupDpListUseCase,
      UpdateEditActionUseCase updateEditActionUseCase,
      LoadEditSceneUseCase loadEditSceneUseCase) {
    this.loadActionDeviceDpListUseCase = loadActionDeviceDpListUseCase;
    this.loadActionGroupDpListUseCase = loadActionGroupDpListUseCase;
    this.updateEditActionUseCase = updateEditActionUseCase;
    this.loadEditSceneUseCase = loadEditSceneUseCase;
  }
}
