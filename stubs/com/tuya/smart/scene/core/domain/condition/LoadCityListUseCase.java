// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.domain.condition;

import com.tuya.smart.scene.repository.api.ConditionRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public class LoadCityListUseCase {
  private final ConditionRepository conditionRepository;
  private final CoroutineDispatcher ioDispatcher;

  public LoadCityListUseCase(
      ConditionRepository conditionRepository,
      CoroutineDispatcher ioDispatcher) {
    this.conditionRepository = conditionRepository;
    this.ioDispatcher = ioDispatcher;
  }
}
