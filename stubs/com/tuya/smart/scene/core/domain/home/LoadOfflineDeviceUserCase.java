// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.domain.home;

import com.tuya.smart.scene.repository.api.ExtRepository;
import com.tuya.smart.scene.repository.api.SceneRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public class LoadOfflineDeviceUserCase {
  private final SceneRepository sceneRepository;
  private final ExtRepository extRepository;
  private final CoroutineDispatcher ioDispatcher;

  public LoadOfflineDeviceUserCase(
      SceneRepository sceneRepository,
      ExtRepository extRepository,
      CoroutineDispatcher ioDispatcher) {
    this.sceneRepository = sceneRepository;
    this.extRepository = extRepository;
    this.ioDispatcher = ioDispatcher;
  }
}
