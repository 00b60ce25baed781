/*
 * Supplies SharedPreferenceStorage objects to a Dagger graph: create() returns one shared factory,
 * and each get() call builds a new, dependency-free storage object through newInstance().
 */
package com.tuya.smart.scene.repository.prefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferenceStorage_Factory implements Factory<SharedPreferenceStorage> {
  @Override
  public SharedPreferenceStorage get() {
    return newInstance();
  }

  public static SharedPreferenceStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedPreferenceStorage newInstance() {
    return new SharedPreferenceStorage();
  }

  // The JVM builds INSTANCE only when this holder class is first used, on the first create() call.
  public static final class InstanceHolder {
    private static final SharedPreferenceStorage_Factory INSTANCE = new SharedPreferenceStorage_Factory();

    private InstanceHolder() {}
  }
}
