// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.samrt.scene.condition.member;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.condition.LoadLockDeviceMemberListUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;

/**
 * Only stores the three use cases its constructor gets; no method here calls them.
 */
public class LockMemberViewModel extends ViewModel {
  private final LoadLockDeviceMemberListUseCase loadLockDeviceMemberListUseCase;
  private final LoadEditSceneUseCase loadEditSceneUseCase;
  private final UpdateEditConditionUseCase updateEditConditionUseCase;

  public LockMemberViewModel(
      LoadLockDeviceMemberListUseCase loadLockDeviceMemberListUseCase,
      LoadEditSceneUseCase loadEditSceneUseCase,
      UpdateEditConditionUseCase updateEditConditionUseCase) {
    this.loadLockDeviceMemberListUseCase = loadLockDeviceMemberListUseCase;
    this.loadEditSceneUseCase = loadEditSceneUseCase;
    this.updateEditConditionUseCase = updateEditConditionUseCase;
  }
}
