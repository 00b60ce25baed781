/*
 * Injects ConstructGuideActivity's dependencies as soon as the activity has a context. The
 * constructor registers a listener that calls inject(). inject() gets the component through
 * componentManager(), which creates a single ActivityComponentManager on first use, and then runs
 * the injector once. ViewModel lookups go through Hilt's activity factory, which wraps the default
 * factory from SceneBaseActivity.
 */
package com.tuya.smart.scene.construct.guide;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tuya.smart.scene.business.SceneBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConstructGuideActivity extends SceneBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ConstructGuideActivity() {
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
    // Double-checked locking. The volatile field lets this unlocked check see only a fully built
    // manager, and the second check under the lock stops two threads from each creating one.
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
    // The superclass factory is passed in so that ViewModels without Hilt bindings can still be
    // created by it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a repeated context callback or a direct call to
    // inject() does nothing more.
    if (!injected) {
      injected = true;
      ((ConstructGuideActivity_GeneratedInjector) this.generatedComponent()).injectConstructGuideActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
