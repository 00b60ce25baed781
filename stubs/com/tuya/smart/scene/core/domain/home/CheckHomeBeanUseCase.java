// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.domain.home;

import kotlinx.coroutines.CoroutineDispatcher;

public class CheckHomeBeanUseCase {
  private final CoroutineDispatcher ioDispatcher;

  public CheckHomeBeanUseCase(CoroutineDispatcher ioDispatcher) {
    this.ioDispatcher = ioDispatcher;
  }
}
