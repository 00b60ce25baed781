// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.recommend.detail;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.action.LoadMobileStatusUseCase;
import com.tuya.smart.scene.core.domain.action.LoadPushListUseCase;
import com.tuya.smart.scene.core.domain.action.LoadSmsStatusUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadConditionAllUseCase;
import com.tuya.smart.scene.core.domain.edit.ClearEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.RemoveActionUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditActionUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditSceneUseCase;
import com.tuya.smart.scene.core.domain.home.RefreshNormalListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadDeviceRecommendDetailUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadOemProductUrlUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadProductUrlUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendDetailUseCase;
import com.tuya.smart.scene.core.domain.recommend.RefreshRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.SaveRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.UnlikeDetailRecommendUseCase;

public class RecommendDetailViewModel extends ViewModel {
  private final SaveRecommendUseCase saveRecommendUseCase;
  private final UnlikeDetailRecommendUseCase unlikeDetailRecommendUseCase;
  private final LoadRecommendDetailUseCase loadRecommendDetailUseCase;
  private final LoadDeviceRecommendDetailUseCase loadDeviceRecommendDetailUseCase;
  private final LoadPushListUseCase loadPushListUseCase;
  private final RefreshRecommendListUseCase refreshRecommendListUseCase;
  private final LoadOemProductUrlUseCase loadOemProductUrlUseCase;
  private final LoadProductUrlUseCase loadProductUrlUseCase;
  private final LoadMobileStatusUseCase loadMobileStatusUseCase;
  private final LoadSmsStatusUseCase loadSmsStatusUseCase;
  private final UpdateEditSceneUseCase updateEditSceneUseCase;
  private final LoadEditSceneUseCase loadEditSceneUseCase;
  private final LoadConditionAllUseCase loadConditionAllUseCase;
  private final ClearEditSceneUseCase clearEditSceneUseCase;
  private final UpdateEditActionUseCase updateEditActionUseCase;
  private final RemoveActionUseCase removeActionUseCase;
  private final Context context;
  private final RefreshNormalListUseCase refreshNormalListUseCase;

  public RecommendDetailViewModel(
      SaveRecommendUseCase saveRecommendUseCase,
      UnlikeDetailRecommendUseCase unlikeDetailRecommendUseCase,
      LoadRecommendDetailUseCase loadRecommendDetailUseCase,
      LoadDeviceRecommendDetailUseCase loadDeviceRecommendDetailUseCase,
      LoadPushListUseCase loadPushListUseCase,
      RefreshRecommendListUseCase refreshRecommendListUseCase,
      LoadOemProductUrlUseCase loadOemProductUrlUseCase,
      LoadProductUrlUseCase loadProductUrlUseCase,
      LoadMobileStatusUseCase loadMobileStatusUseCase,
      LoadSmsStatusUseCase loadSmsStatusUseCase,
      UpdateEditSceneUseCase updateEditSceneUseCase,
      LoadEditSceneUseCase loadEditSceneUseCase,
      LoadConditionAllUseCase loadConditionAllUseCase,
      ClearEditSceneUseCase clearEditSceneUseCase,
      UpdateEditActionUseCase updateEditActionUseCase,
      RemoveActionUseCase removeActionUseCase,
      Context context,
      RefreshNormalListUseCase refreshNormalListUseCase) {
    this.saveRecommendUseCase = saveRecommendUseCase;
    this.unlikeDetailRecommendUseCase = unlikeDetailRecommendUseCase;
    this.loadRecommendDetailUseCase = loadRecommendDetailUseCase;
    this.loadDeviceRecommendDetailUseCase = loadDeviceRecommendDetailUseCase;
    this.loadPushListUseCase = loadPushListUseCase;
    this.refreshRecommendListUseCase = refreshRecommendListUseCase;
    this.loadOemProductUrlUseCase = loadOemProductUrlUseCase;
    this.loadProductUrlUseCase = loadProductUrlUseCase;
    this.loadMobileStatusUseCase = loadMobileStatusUseCase;
    this.loadSmsStatusUseCase = loadSmsStatusUseCase;
    this.updateEditSceneUseCase = updateEditSceneUseCase;
    this.loadEditSceneUseCase = loadEditSceneUseCase;
    this.loadConditionAllUseCase = loadConditionAllUseCase;
    this.clearEditSceneUseCase = clearEditSceneUseCase;
    this.updateEditActionUseCase = updateEditActionUseCase;
    this.removeActionUseCase = removeActionUseCase;
    this.context = context;
    this.refreshNormalListUseCase = refreshNormalListUseCase;
  }
}
