/*
 * Supplies a String binding to Dagger from
 * ConditionDatapointListViewModel_HiltModules.KeyModule.provide(). get() delegates to the static
 * provide(), which rejects a null result through Preconditions.checkNotNullFromProvides by
 * throwing. Every create() call returns the same shared instance.
 */
package com.tuya.smart.scene.device.datapoint;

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
public final class ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConditionDatapointListViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder delays building INSTANCE until create() first runs, and the JVM's class
  // initialization ensures only one instance is ever made.
  public static final class InstanceHolder {
    private static final ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
