// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.domain.action;

import com.tuya.smart.scene.repository.api.ActionRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public class LoadPushListUseCase {
  private final ActionRepository actionRepository;
  private final CoroutineDispatcher ioDispatcher;

  public LoadPushListUseCase(ActionRepository actionRepository, CoroutineDispatcher ioDispatcher) {
    this.actionRepository = actionRepository;
    this.ioDispatcher = ioDispatcher;
  }
}
