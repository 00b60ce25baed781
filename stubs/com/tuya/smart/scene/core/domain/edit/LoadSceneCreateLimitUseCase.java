// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.domain.edit;

import com.tuya.smart.scene.repository.api.SceneRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public class LoadSceneCreateLimitUseCase {
  private final SceneRepository sceneRepository;
  private final CoroutineDispatcher ioDispatcher;

  public LoadSceneCreateLimitUseCase(
      SceneRepository sceneRepository,
      CoroutineDispatcher ioDispatcher) {
    this.sceneRepository = sceneRepository;
    this.ioDispatcher = ioDispatcher;
  }
}
