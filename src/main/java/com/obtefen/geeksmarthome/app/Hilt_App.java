/*
 * Builds the app's singleton Dagger component and injects the application object at startup, on
 * top of HGBaseApp. The component manager holds a supplier that builds the component with this
 * application as its context module. generatedComponent() and componentManager() both go through
 * that one manager.
 */
package com.obtefen.geeksmarthome.app;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.hg.library.base.HGBaseApp;

public abstract class Hilt_App extends HGBaseApp implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return applicationComponentManager;
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.unsafeCast(this));
    super.onCreate();
  }
}
