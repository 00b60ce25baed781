// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.construct.detail;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.DeleteSceneUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadConditionAllUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadConditionItemUseCase;
import com.tuya.smart.scene.core.domain.device.ValidateSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.ClearEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadSceneChangeUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.edit.NameUpdateEventUserCase;
import com.tuya.smart.scene.core.domain.edit.RemoveActionUseCase;
import com.tuya.smart.scene.core.domain.edit.RemoveConditionUseCase;
import com.tuya.smart.scene.core.domain.edit.SaveEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.SortActionsUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateSceneExtConditionUseCase;
import com.tuya.smart.scene.core.domain.extension.GenerateIconStyleUseCase;
import com.tuya.smart.scene.core.domain.extension.LoadIconStyleUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSimpleSceneUseCase;
import com.tuya.smart.scene.core.domain.home.SwitchAutomationUseCase;

/**
 * Holds twenty use cases, each passed to the constructor and kept in its own final field; the
 * class declares no other method, so none of them is read or called here.
 */
public class SceneDetailViewModel extends ViewModel {
  private final LoadEditSceneUseCase loadEditSceneUseCase;
  private final UpdateEditSceneUseCase updateEditSceneUseCase;
  private final ClearEditSceneUseCase clearEditSceneUseCase;
  private final LoadSceneDetailUseCase loadSceneDetailUseCase;
  private final NameUpdateEventUserCase nameUpdateEventUserCase;
  private final LoadConditionAllUseCase loadConditionAllUseCase;
  private final SaveEditSceneUseCase saveEditSceneUseCase;
  private final DeleteSceneUseCase deleteSceneUseCase;
  private final LoadSimpleSceneUseCase loadSimpleSceneUseCase;
  private final UpdateEditConditionUseCase updateEditConditionUseCase;
  private final LoadConditionItemUseCase loadConditionItemUseCase;
  private final UpdateSceneExtConditionUseCase updateSceneExtConditionUseCase;
  private final GenerateIconStyleUseCase generateIconStyleUseCase;
  private final SwitchAutomationUseCase switchAutomationUseCase;
  private final ValidateSceneUseCase validateSceneUseCase;
  private final RemoveConditionUseCase removeConditionUseCase;
  private final RemoveActionUseCase removeActionUseCase;
  private final SortActionsUseCase sortActionsUseCase;
  private final LoadSceneChangeUseCase loadSceneChangeUseCase;
  private final LoadIconStyleUseCase loadIconStyleUseCase;

  public SceneDetailViewModel(
      LoadEditSceneUseCase loadEditSceneUseCase,
      UpdateEditSceneUseCase updateEditSceneUseCase,
      ClearEditSceneUseCase clearEditSceneUseCase,
      LoadSceneDetailUseCase loadSceneDetailUseCase,
      NameUpdateEventUserCase nameUpdateEventUserCase,
      LoadConditionAllUseCase loadConditionAllUseCase,
      SaveEditSceneUseCase saveEditSceneUseCase,
      DeleteSceneUseCase deleteSceneUseCase,
      LoadSimpleSceneUseCase loadSimpleSceneUseCase,
      UpdateEditConditionUseCase updateEditConditionUseCase,
      LoadConditionItemUseCase loadConditionItemUseCase,
      UpdateSceneExtConditionUseCase updateSceneExtConditionUseCase,
      GenerateIconStyleUseCase generateIconStyleUseCase,
      SwitchAutomationUseCase switchAutomationUseCase,
      ValidateSceneUseCase validateSceneUseCase,
      RemoveConditionUseCase removeConditionUseCase,
      RemoveActionUseCase removeActionUseCase,
      SortActionsUseCase sortActionsUseCase,
      LoadSceneChangeUseCase loadSceneChangeUseCase,
      LoadIconStyleUseCase loadIconStyleUseCase) {
    this.loadEditSceneUseCase = loadEditSceneUseCase;
    this.updateEditSceneUseCase = updateEditSceneUseCase;
    this.clearEditSceneUseCase = clearEditSceneUseCase;
    this.loadSceneDetailUseCase = loadSceneDetailUseCase;
    this.nameUpdateEventUserCase = nameUpdateEventUserCase;
    this.loadConditionAllUseCase = loadConditionAllUseCase;
    this.saveEditSceneUseCase = saveEditSceneUseCase;
    this.deleteSceneUseCase = deleteSceneUseCase;
    this.loadSimpleSceneUseCase = loadSimpleSceneUseCase;
    this.updateEditConditionUseCase = updateEditConditionUseCase;
    this.loadConditionItemUseCase = loadConditionItemUseCase;
    this.updateSceneExtConditionUseCase = updateSceneExtConditionUseCase;
    this.generateIconStyleUseCase = generateIconStyleUseCase;
    this.switchAutomationUseCase = switchAutomationUseCase;
    this.validateSceneUseCase = validateSceneUseCase;
    this.removeConditionUseCase = removeConditionUseCase;
    this.removeActionUseCase = removeActionUseCase;
    this.sortActionsUseCase = sortActionsUseCase;
    this.loadSceneChangeUseCase = loadSceneChangeUseCase;
    this.loadIconStyleUseCase = loadIconStyleUseCase;
  }
}
