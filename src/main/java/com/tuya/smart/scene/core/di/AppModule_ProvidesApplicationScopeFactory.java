/*
 * Supplies a CoroutineScope to Dagger by calling providesApplicationScope() on the AppModule
 * passed to the constructor. get() and the static helper share that path, and
 * Preconditions.checkNotNullFromProvides throws if the module returns null. Unlike the key
 * factories, create() builds a new factory on every call.
 */
package com.tuya.smart.scene.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesApplicationScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  public AppModule_ProvidesApplicationScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return providesApplicationScope(module);
  }

  public static AppModule_ProvidesApplicationScopeFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationScopeFactory(module);
  }

  public static CoroutineScope providesApplicationScope(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationScope());
  }
}
