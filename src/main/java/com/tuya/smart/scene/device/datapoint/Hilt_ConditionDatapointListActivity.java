/*
 * Injects ConditionDatapointListActivity's dependencies when a context is first available. The
 * constructor hooks a context-available listener that calls inject(). inject() reaches the
 * component through componentManager(), which creates one ActivityComponentManager on its first
 * call. The injected flag keeps injection to one run. ViewModel creation is routed through Hilt's
 * activity factory, which wraps the factory SceneBaseActivity would otherwise supply.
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

public abstract class Hilt_ConditionDatapointListActivity extends SceneBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ConditionDatapointListActivity() {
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
    // The first check avoids locking once the manager is set. The second check, made while holding
    // the lock, keeps two threads from both creating a manager.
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
    // Because the flag is set before injecting, repeated context callbacks or manual calls cannot
    // inject a second time.
    if (!injected) {
      injected = true;
      ((ConditionDatapointListActivity_GeneratedInjector) this.generatedComponent()).injectConditionDatapointListActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
