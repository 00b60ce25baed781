/*
 * Supplies a String binding to Dagger from DeviceChooseViewModel_HiltModules.KeyModule.provide().
 * get() and the static provide() share that call, and a null result throws in
 * Preconditions.checkNotNullFromProvides. create() always returns the one shared instance.
 */
package com.tuya.smart.scene.device.choose;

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
public final class DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceChooseViewModel_HiltModules.KeyModule.provide());
  }

  // Java loads this holder only on the first create() call, so INSTANCE is built lazily and
  // exactly once.
  public static final class InstanceHolder {
    private static final DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
