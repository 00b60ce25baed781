/*
 * Supplies a String binding to Dagger from
 * ActionDatapointListViewModel_HiltModules.KeyModule.provide(). Both get() and the static
 * provide() route through Preconditions.checkNotNullFromProvides, which throws when the module
 * returns null. create() hands out the single instance held in InstanceHolder.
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
public final class ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActionDatapointListViewModel_HiltModules.KeyModule.provide());
  }

  // Class initialization of this holder creates INSTANCE once, on the first create() call, without
  // explicit locking.
  public static final class InstanceHolder {
    private static final ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
