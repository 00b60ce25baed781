// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.construct.extension;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.extension.GenerateIconStyleUseCase;
import com.tuya.smart.scene.core.domain.extension.LoadIconStyleUseCase;

public class IconStyleViewModel extends ViewModel {
  private final LoadIconStyleUseCase loadIconStyleUseCase;
  private final GenerateIconStyleUseCase generateIconStyleUseCase;

  public IconStyleViewModel(
      LoadIconStyleUseCase loadIconStyleUseCase,
      GenerateIconStyleUseCase generateIconStyleUseCase) {
    this.loadIconStyleUseCase = loadIconStyleUseCase;
    this.generateIconStyleUseCase = generateIconStyleUseCase;
  }
}
