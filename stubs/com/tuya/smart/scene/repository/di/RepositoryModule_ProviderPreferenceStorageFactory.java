// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.repository.di;

import com.tuya.smart.scene.repository.api.PreferenceStorage;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProviderPreferenceStorageFactory {
  public static PreferenceStorage providerPreferenceStorage(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerPreferenceStorage());
  }
}
