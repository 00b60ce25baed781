/*
 * Supplies a CoroutineDispatcher to Dagger by calling providesIoDispatcher() on the AppModule
 * given at construction. get() delegates to the static helper, which throws through
 * Preconditions.checkNotNullFromProvides if the module yields null. Each create() call returns a
 * fresh factory bound to the module passed in.
 */
package com.tuya.smart.scene.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final AppModule module;

  public AppModule_ProvidesIoDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static AppModule_ProvidesIoDispatcherFactory create(AppModule module) {
    return new AppModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
