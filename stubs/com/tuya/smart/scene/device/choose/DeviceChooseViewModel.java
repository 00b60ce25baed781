// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.device.choose;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.device.LoadActionDeviceListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadConditionDeviceListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadFaceDeviceListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadLockDeviceListUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;

public class DeviceChooseViewModel extends ViewModel {
  private final LoadConditionDeviceListUseCase loadConditionDeviceListUseCase;
  private final LoadLockDeviceListUseCase loadLockDeviceListUseCase;
  private final LoadFaceDeviceListUseCase loadFaceDeviceListUseCase;
  private final LoadActionDeviceListUseCase loadActionDeviceListUseCase;
  private final LoadEditSceneUseCase loadEditSceneUseCase;
  private final Context context;

  public DeviceChooseViewModel(
      LoadConditionDeviceListUseCase loadConditionDeviceListUseCase,
      LoadLockDeviceListUseCase loadLockDeviceListUseCase,
      LoadFaceDeviceListUseCase loadFaceDeviceListUseCase,
      LoadActionDeviceListUseCase loadActionDeviceListUseCase,
      LoadEditSceneUseCase loadEditSceneUseCase,
      Context context) {
    this.loadConditionDeviceListUseCase = loadConditionDeviceListUseCase;
    this.loadLockDeviceListUseCase = loadLockDeviceListUseCase;
    this.loadFaceDeviceListUseCase = loadFaceDeviceListUseCase;
    this.loadActionDeviceListUseCase = loadActionDeviceListUseCase;
    this.loadEditSceneUseCase = loadEditSceneUseCase;
    this.context = context;
  }
}
