/*
 * Injects ActionDatapointListActivity's dependencies once the activity has a context. The
 * constructor registers a listener that calls inject(). inject() obtains the component via
 * componentManager(), which creates a single ActivityComponentManager on first access. The
 * injected flag stops the injector from running twice. The default ViewModel factory is replaced
 * by Hilt's activity factory, which wraps SceneBaseActivity's factory.
 */
package com.tuya.smart.scene.device.datapoint;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tuya.smart.scene.business.SceneBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActionDatapointListActivity extends SceneBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ActionDatapointListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field: the manager is created at most once, and later
    // calls return it without taking the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is flipped before the injector runs, so any later call to inject(), including one
    // from the context listener, does nothing.
    if (!injected) {
      injected = true;
      ((ActionDatapointListActivity_GeneratedInjector) this.generatedComponent()).injectActionDatapointListActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
