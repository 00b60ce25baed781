// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.domain.home;

import com.tuya.smart.scene.repository.api.ExtRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public class LoadGuideBannerSceneUseCase {
  private final ExtRepository extRepository;
  private final CoroutineDispatcher ioDispatcher;

  public LoadGuideBannerSceneUseCase(
      ExtRepository extRepository,
      CoroutineDispatcher ioDispatcher) {
    this.extRepository = extRepository;
    this.ioDispatcher = ioDispatcher;
  }
}
