// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.construct.guide;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.condition.LoadConditionAllUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadConditionItemUseCase;
import com.tuya.smart.scene.core.domain.edit.ClearEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadSceneCreateLimitUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendListUseCase;

/**
 * Stores seven use cases and a Context from the constructor in final fields; it declares no other
 * method, so nothing here reads any of them or uses the Context.
 */
public class ConstructGuideViewModel extends ViewModel {
  private final LoadRecommendListUseCase loadRecommendListUseCase;
  private final LoadConditionItemUseCase loadConditionItemUseCase;
  private final LoadConditionAllUseCase loadConditionAllUseCase;
  private final LoadSceneCreateLimitUseCase loadSceneCreateLimitUseCase;
  private final LoadEditSceneUseCase loadEditSceneUseCase;
  private final UpdateEditConditionUseCase updateEditConditionUseCase;
  private final ClearEditSceneUseCase clearEditSceneUseCase;
  private final Context context;

  public ConstructGuideViewModel(
      LoadRecommendListUseCase loadRecommendListUseCase,
      LoadConditionItemUseCase loadConditionItemUseCase,
      LoadConditionAllUseCase loadConditionAllUseCase,
      LoadSceneCreateLimitUseCase loadSceneCreateLimitUseCase,
      LoadEditSceneUseCase loadEditSceneUseCase,
      UpdateEditConditionUseCase updateEditConditionUseCase,
      ClearEditSceneUseCase clearEditSceneUseCase,
      Context context) {
    this.loadRecommendListUseCase = loadRecommendListUseCase;
    this.loadConditionItemUseCase = loadConditionItemUseCase;
    this.loadConditionAllUseCase = loadConditionAllUseCase;
    this.loadSceneCreateLimitUseCase = loadSceneCreateLimitUseCase;
    this.loadEditSceneUseCase = loadEditSceneUseCase;
    this.updateEditConditionUseCase = updateEditConditionUseCase;
    this.clearEditSceneUseCase = clearEditSceneUseCase;
    this.context = context;
  }
}
