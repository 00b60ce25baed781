/*
 * Supplies a String binding to Dagger from
 * ConstructGuideViewModel_HiltModules.KeyModule.provide(). Both get() and the static provide()
 * take that path, and Preconditions.checkNotNullFromProvides throws if the module returns null.
 * create() always returns the one shared instance.
 */
package com.tuya.smart.scene.construct.guide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConstructGuideViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only when create() first reads INSTANCE, so the instance is
  // built lazily, and class initialization makes that step thread-safe.
  public static final class InstanceHolder {
    private static final ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
