// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.domain.device;

import com.tuya.smart.scene.repository.api.DeviceRepository;
import com.tuya.smart.scene.repository.api.ExtRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public class ValidateSceneUseCase {
  private final DeviceRepository deviceRepository;
  private final ExtRepository extRepository;
  private final CoroutineDispatcher ioDispatcher;

  public ValidateSceneUseCase(
      DeviceRepository deviceRepository,
      ExtRepository extRepository,
      CoroutineDispatcher ioDispatcher) {
    this.deviceRepository = deviceRepository;
    this.extRepository = extRepository;
    this.ioDispatcher = ioDispatcher;
  }
}
