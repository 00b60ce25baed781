// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.domain.home;

import com.tuya.smart.scene.repository.api.PreferenceStorage;

import kotlinx.coroutines.CoroutineDispatcher;

public class LoadGuideShownConfig {
  private final PreferenceStorage preferenceStorage;
  private final CoroutineDispatcher ioDispatcher;

  public LoadGuideShownConfig(
      PreferenceStorage preferenceStorage,
      CoroutineDispatcher ioDispatcher) {
    this.preferenceStorage = preferenceStorage;
    this.ioDispatcher = ioDispatcher;
  }
}
