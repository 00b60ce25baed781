// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.samrt.scene.condition.timer;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;

/**
 * Only stores its constructor's two use cases and context; nothing here uses them.
 */
public class TimerViewModel extends ViewModel {
  private final LoadEditSceneUseCase loadEditSceneUseCase;
  private final UpdateEditConditionUseCase updateEditConditionUseCase;
  private final Context context;

  public TimerViewModel(
      LoadEditSceneUseCase loadEditSceneUseCase,
      UpdateEditConditionUseCase updateEditConditionUseCase,
      Context context) {
    this.loadEditSceneUseCase = loadEditSceneUseCase;
    this.updateEditConditionUseCase = updateEditConditionUseCase;
    this.context = context;
  }
}
