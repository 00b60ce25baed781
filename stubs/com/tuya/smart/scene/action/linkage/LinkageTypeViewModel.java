// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.action.linkage;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;

public class LinkageTypeViewModel extends ViewModel {
  private final LoadEditSceneUseCase loadEditSceneUseCase;

  public LinkageTypeViewModel(LoadEditSceneUseCase loadEditSceneUseCase) {
    this.loadEditSceneUseCase = loadEditSceneUseCase;
  }
}
