// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.repository.di;

import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.api.RecommendRepository;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideRecommendRepositoryFactory {
  public static RecommendRepository provideRecommendRepository(RepositoryModule instance,
      ISceneService sceneService) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendRepository(sceneService));
  }
}
