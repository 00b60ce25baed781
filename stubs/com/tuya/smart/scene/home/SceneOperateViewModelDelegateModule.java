// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.home;

import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSimpleSceneUseCase;
import com.tuya.smart.scene.core.domain.home.SwitchAutomationUseCase;

import kotlinx.coroutines.CoroutineScope;

public class SceneOperateViewModelDelegateModule {
  public SceneOperateViewModelDelegate provideSceneOperateViewModelDelegate(
      LoadSceneDetailUseCase loadSceneDetailUseCase,
      ExecuteManualUseCase executeManualUseCase,
      LoadSimpleSceneUseCase loadSimpleSceneUseCase,
      SwitchAutomationUseCase switchAutomationUseCase,
      CoroutineScope applicationScope) {
    return new SceneOperateViewModelDelegate(loadSceneDetailUseCase, executeManualUseCase,
        loadSimpleSceneUseCase, switchAutomationUseCase, applicationScope);
  }
}
