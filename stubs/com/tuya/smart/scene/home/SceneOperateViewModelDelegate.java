// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.home;

import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSimpleSceneUseCase;
import com.tuya.smart.scene.core.domain.home.SwitchAutomationUseCase;

import kotlinx.coroutines.CoroutineScope;

/** Scene operations (open, run, switch) shared by the scene list ViewModels. */
public class SceneOperateViewModelDelegate {
  private final LoadSceneDetailUseCase loadSceneDetailUseCase;
  private final ExecuteManualUseCase executeManualUseCase;
  private final LoadSimpleSceneUseCase loadSimpleSceneUseCase;
  private final SwitchAutomationUseCase switchAutomationUseCase;
  private final CoroutineScope applicationScope;

  public SceneOperateViewModelDelegate(
      LoadSceneDetailUseCase loadSceneDetailUseCase,
      ExecuteManualUseCase executeManualUseCase,
      LoadSimpleSceneUseCase loadSimpleSceneUseCase,
      SwitchAutomationUseCase switchAutomationUseCase,
      CoroutineScope applicationScope) {
    this.loadSceneDetailUseCase = loadSceneDetailUseCase;
    this.executeManualUseCase = executeManualUseCase;
    this.loadSimpleSceneUseCase = loadSimpleSceneUseCase;
    this.switchAutomationUseCase = switchAutomationUseCase;
    this.applicationScope = applicationScope;
  }
}
