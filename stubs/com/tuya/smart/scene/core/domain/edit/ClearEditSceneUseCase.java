// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.domain.edit;

import com.tuya.smart.scene.repository.api.EditSceneRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public class ClearEditSceneUseCase {
  private final EditSceneRepository editSceneRepository;
  private final CoroutineDispatcher ioDispatcher;

  public ClearEditSceneUseCase(
      EditSceneRepository editSceneRepository,
      CoroutineDispatcher ioDispatcher) {
    this.editSceneRepository = editSceneRepository;
    this.ioDispatcher = ioDispatcher;
  }
}
