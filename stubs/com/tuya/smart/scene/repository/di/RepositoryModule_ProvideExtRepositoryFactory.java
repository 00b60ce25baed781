// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.repository.di;

import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.api.ExtRepository;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideExtRepositoryFactory {
  public static ExtRepository provideExtRepository(RepositoryModule instance,
      ISceneService sceneService) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtRepository(sceneService));
  }
}
