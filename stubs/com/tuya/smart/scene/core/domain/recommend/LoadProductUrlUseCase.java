// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.domain.recommend;

import com.tuya.smart.scene.repository.api.RecommendRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public class LoadProductUrlUseCase {
  private final RecommendRepository recommendRepository;
  private final CoroutineDispatcher ioDispatcher;

  public LoadProductUrlUseCase(
      RecommendRepository recommendRepository,
      CoroutineDispatcher ioDispatcher) {
    this.recommendRepository = recommendRepository;
    this.ioDispatcher = ioDispatcher;
  }
}
