// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.home.offline;

public final class OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory {
  /** The key the Hilt ViewModel factory looks up: the ViewModel's class name. */
  public static String provide() {
    return "com.tuya.smart.scene.home.offline.OfflineDeviceListModel";
  }
}
