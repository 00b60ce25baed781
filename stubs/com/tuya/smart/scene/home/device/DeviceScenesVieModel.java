// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.home.device;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.home.LoadSceneAllListUseCase;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegate;

public class DeviceScenesVieModel extends ViewModel {
  private final LoadSceneAllListUseCase loadSceneAllListUseCase;
  private final SceneOperateViewModelDelegate sceneOperateViewModelDelegate;

  public DeviceScenesVieModel(
      LoadSceneAllListUseCase loadSceneAllListUseCase,
      SceneOperateViewModelDelegate sceneOperateViewModelDelegate) {
    this.loadSceneAllListUseCase = loadSceneAllListUseCase;
    this.sceneOperateViewModelDelegate = sceneOperateViewModelDelegate;
  }
}
