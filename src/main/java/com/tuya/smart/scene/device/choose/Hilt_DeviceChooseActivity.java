/*
 * Injects DeviceChooseActivity's dependencies when the activity's context first becomes available.
 * The constructor registers a listener that calls inject(). inject() fetches the component from
 * componentManager(), which builds one ActivityComponentManager on demand, and a flag keeps
 * injection to a single run. ViewModels are created through Hilt's activity factory, which wraps
 * SceneBaseActivity's default factory.
 */
package com.tuya.smart.scene.device.choose;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tuya.smart.scene.business.SceneBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeviceChooseActivity extends SceneBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DeviceChooseActivity() {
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
    // Only the first caller builds the manager. The volatile read skips the lock once the manager
    // is set, and the re-check inside the lock handles two threads racing.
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
    // Setting the flag first means that later context callbacks or explicit calls skip injection.
    if (!injected) {
      injected = true;
      ((DeviceChooseActivity_GeneratedInjector) this.generatedComponent()).injectDeviceChooseActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
