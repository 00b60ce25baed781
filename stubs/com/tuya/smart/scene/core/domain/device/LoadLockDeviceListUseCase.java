// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.domain.device;

import com.tuya.smart.scene.repository.api.DeviceRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public class LoadLockDeviceListUseCase {
  private final DeviceRepository deviceRepository;
  private final CoroutineDispatcher ioDispatcher;

  public LoadLockDeviceListUseCase(
      DeviceRepository deviceRepository,
      CoroutineDispatcher ioDispatcher) {
    this.deviceRepository = deviceRepository;
    this.ioDispatcher = ioDispatcher;
  }
}
