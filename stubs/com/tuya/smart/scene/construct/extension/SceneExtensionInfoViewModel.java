// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.construct.extension;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateSceneExtConditionUseCase;
import com.tuya.smart.scene.core.domain.extension.GenerateIconStyleUseCase;
import com.tuya.smart.scene.core.domain.extension.LoadIconStyleUseCase;

/**
 * Stores its four constructor arguments in final fields; it has no other method, so none of them
 * is ever read.
 */
public class SceneExtensionInfoViewModel extends ViewModel {
  private final LoadEditSceneUseCase loadEditSceneUseCase;
  private final UpdateSceneExtConditionUseCase updateSceneExtConditionUseCase;
  private final GenerateIconStyleUseCase generateIconStyleUseCase;
  private final LoadIconStyleUseCase loadIconStyleUseCase;

  public SceneExtensionInfoViewModel(
      LoadEditSceneUseCase loadEditSceneUseCase,
      UpdateSceneExtConditionUseCase updateSceneExtConditionUseCase,
      GenerateIconStyleUseCase generateIconStyleUseCase,
      LoadIconStyleUseCase loadIconStyleUseCase) {
    this.loadEditSceneUseCase = loadEditSceneUseCase;
    this.updateSceneExtConditionUseCase = updateSceneExtConditionUseCase;
    this.generateIconStyleUseCase = generateIconStyleUseCase;
    this.loadIconStyleUseCase = loadIconStyleUseCase;
  }
}
