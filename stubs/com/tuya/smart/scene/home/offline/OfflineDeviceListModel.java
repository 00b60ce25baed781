// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.home.offline;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.home.LoadOfflineDeviceUserCase;

public class OfflineDeviceListModel extends ViewModel {
  private final LoadOfflineDeviceUserCase loadOfflineDeviceUserCase;

  public OfflineDeviceListModel(LoadOfflineDeviceUserCase loadOfflineDeviceUserCase) {
    this.loadOfflineDeviceUserCase = loadOfflineDeviceUserCase;
  }
}
