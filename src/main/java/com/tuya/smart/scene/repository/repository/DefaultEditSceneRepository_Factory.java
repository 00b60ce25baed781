/*
 * Supplies DefaultEditSceneRepository objects to a Dagger graph: create() hands out one shared
 * factory, and every get() call delegates to newInstance(), which constructs a new repository
 * without dependencies.
 */
package com.tuya.smart.scene.repository.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultEditSceneRepository_Factory implements Factory<DefaultEditSceneRepository> {
  @Override
  public DefaultEditSceneRepository get() {
    return newInstance();
  }

  public static DefaultEditSceneRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultEditSceneRepository newInstance() {
    return new DefaultEditSceneRepository();
  }

  // INSTANCE is built lazily, when the first create() call loads this holder class.
  public static final class InstanceHolder {
    private static final DefaultEditSceneRepository_Factory INSTANCE = new DefaultEditSceneRepository_Factory();

    private InstanceHolder() {}
  }
}
