// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.repository.di;

import android.content.Context;

import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.api.SceneRepository;
import com.tuya.smart.scene.repository.db.SceneDataBase;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideSceneRepositoryFactory {
  public static SceneRepository provideSceneRepository(RepositoryModule instance,
      ISceneService sceneService, SceneDataBase sceneDataBase, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSceneRepository(sceneService, sceneDataBase, context));
  }
}
