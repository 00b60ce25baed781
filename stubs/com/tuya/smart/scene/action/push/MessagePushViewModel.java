// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.action.push;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.action.LoadMobilePushUseCase;
import com.tuya.smart.scene.core.domain.action.LoadMobileStatusUseCase;
import com.tuya.smart.scene.core.domain.action.LoadPushListUseCase;
import com.tuya.smart.scene.core.domain.action.LoadSmsPushUseCase;
import com.tuya.smart.scene.core.domain.action.LoadSmsStatusUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditActionUseCase;

public class MessagePushViewModel extends ViewModel {
  private final LoadPushListUseCase loadPushListUseCase;
  private final UpdateEditActionUseCase updateEditActionUseCase;
  private final LoadMobilePushUseCase loadMobilePushUseCase;
  private final LoadSmsPushUseCase loadSmsPushUseCase;
  private final LoadEditSceneUseCase loadEditSceneUseCase;
  private final LoadMobileStatusUseCase loadMobileStatusUseCase;
  private final LoadSmsStatusUseCase loadSmsStatusUseCase;

  public MessagePushViewModel(
      LoadPushListUseCase loadPushListUseCase,
      UpdateEditActionUseCase updateEditActionUseCase,
      LoadMobilePushUseCase loadMobilePushUseCase,
      LoadSmsPushUseCase loadSmsPushUseCase,
      LoadEditSceneUseCase loadEditSceneUseCase,
      LoadMobileStatusUseCase loadMobileStatusUseCase,
      LoadSmsStatusUseCase loadSmsStatusUseCase) {
    this.loadPushListUseCase = loadPushListUseCase;
    this.updateEditActionUseCase = updateEditActionUseCase;
    this.loadMobilePushUseCase = loadMobilePushUseCase;
    this.loadSmsPushUseCase = loadSmsPushUseCase;
    this.loadEditSceneUseCase = loadEditSceneUseCase;
    this.loadMobileStatusUseCase = loadMobileStatusUseCase;
    this.loadSmsStatusUseCase = loadSmsStatusUseCase;
  }
}
