// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.repository.di;

import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.api.LogRepository;
import com.tuya.smart.scene.repository.db.SceneDataBase;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideLogRepositoryFactory {
  public static LogRepository provideLogRepository(RepositoryModule instance,
      ISceneService sceneService, SceneDataBase sceneDataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogRepository(sceneService, sceneDataBase));
  }
}
