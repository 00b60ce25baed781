// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.domain.log;

import com.tuya.smart.scene.repository.api.LogRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public class SceneLogDetailUseCase {
  private final LogRepository logRepository;
  private final CoroutineDispatcher ioDispatcher;

  public SceneLogDetailUseCase(LogRepository logRepository, CoroutineDispatcher ioDispatcher) {
    this.logRepository = logRepository;
    this.ioDispatcher = ioDispatcher;
  }
}
