// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.record.exception;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.log.SceneLogDetailUseCase;

public class ExceptionDetailViewModel extends ViewModel {
  private final SceneLogDetailUseCase sceneLogDetailUseCase;

  public ExceptionDetailViewModel(SceneLogDetailUseCase sceneLogDetailUseCase) {
    this.sceneLogDetailUseCase = sceneLogDetailUseCase;
  }
}
