// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.repository.di;

import android.content.Context;

import com.tuya.smart.scene.repository.db.SceneDataBase;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideSceneDbFactory {
  public static SceneDataBase provideSceneDb(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSceneDb(context));
  }
}
