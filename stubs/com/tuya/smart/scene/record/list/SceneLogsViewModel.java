// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.record.list;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.log.SceneLogDetailListUseCase;
import com.tuya.smart.scene.core.domain.log.SceneLogsListUseCase;

public class SceneLogsViewModel extends ViewModel {
  private final SceneLogsListUseCase sceneLogsListUseCase;
  private final LoadSceneDetailUseCase loadSceneDetailUseCase;
  private final SceneLogDetailListUseCase sceneLogDetailListUseCase;

  public SceneLogsViewModel(
      SceneLogsListUseCase sceneLogsListUseCase,
      LoadSceneDetailUseCase loadSceneDetailUseCase,
      SceneLogDetailListUseCase sceneLogDetailListUseCase) {
    this.sceneLogsListUseCase = sceneLogsListUseCase;
    this.loadSceneDetailUseCase = loadSceneDetailUseCase;
    this.sceneLogDetailListUseCase = sceneLogDetailListUseCase;
  }
}
