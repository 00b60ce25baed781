// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.domain.home;

import com.tuya.smart.scene.repository.api.SceneRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public class RefreshNormalListUseCase {
  private final SceneRepository sceneRepository;
  private final CoroutineDispatcher ioDispatcher;

  public RefreshNormalListUseCase(
      SceneRepository sceneRepository,
      CoroutineDispatcher ioDispatcher) {
    this.sceneRepository = sceneRepository;
    this.ioDispatcher = ioDispatcher;
  }
}
