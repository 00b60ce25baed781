// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.core.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Supplies the scene module's IO dispatcher and its application-wide coroutine scope. */
public class AppModule {
  public CoroutineDispatcher providesIoDispatcher() {
    return Dispatchers.getIO();
  }

  /** A scope that lives as long as the app; one failed child does not cancel the others. */
  public CoroutineScope providesApplicationScope() {
    return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
  }
}
