// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.domain.extension;

import com.tuya.smart.scene.repository.api.ExtRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public class GenerateIconStyleUseCase {
  private final ExtRepository extRepository;
  private final CoroutineDispatcher ioDispatcher;

  public GenerateIconStyleUseCase(ExtRepository extRepository, CoroutineDispatcher ioDispatcher) {
    this.extRepository = extRepository;
    this.ioDispatcher = ioDispatcher;
  }
}
