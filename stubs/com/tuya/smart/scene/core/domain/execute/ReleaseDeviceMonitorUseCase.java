// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.domain.execute;

import kotlinx.coroutines.CoroutineDispatcher;

public class ReleaseDeviceMonitorUseCase {
  private final CoroutineDispatcher ioDispatcher;

  public ReleaseDeviceMonitorUseCase(CoroutineDispatcher ioDispatcher) {
    this.ioDispatcher = ioDispatcher;
  }
}
