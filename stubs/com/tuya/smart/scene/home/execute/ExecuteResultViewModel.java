// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.home.execute;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.execute.LoadExecuteResultUseCase;
import com.tuya.smart.scene.core.domain.execute.ReleaseDeviceMonitorUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSimpleSceneUseCase;

public class ExecuteResultViewModel extends ViewModel {
  private final LoadExecuteResultUseCase loadExecuteResultUseCase;
  private final LoadSimpleSceneUseCase loadSimpleSceneUseCase;
  private final LoadSceneDetailUseCase loadSceneDetailUseCase;
  private final ReleaseDeviceMonitorUseCase releaseDeviceMonitorUseCase;

  public ExecuteResultViewModel(
      LoadExecuteResultUseCase loadExecuteResultUseCase,
      LoadSimpleSceneUseCase loadSimpleSceneUseCase,
      LoadSceneDetailUseCase loadSceneDetailUseCase,
      ReleaseDeviceMonitorUseCase releaseDeviceMonitorUseCase) {
    this.loadExecuteResultUseCase = loadExecuteResultUseCase;
    this.loadSimpleSceneUseCase = loadSimpleSceneUseCase;
    this.loadSceneDetailUseCase = loadSceneDetailUseCase;
    this.releaseDeviceMonitorUseCase = releaseDeviceMonitorUseCase;
  }
}
