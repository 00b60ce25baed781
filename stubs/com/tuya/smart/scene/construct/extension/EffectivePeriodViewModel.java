// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.construct.extension;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase;
import com.tuya.smart.scene.core.domain.extension.LocateCityByCityIdUseCase;

/**
 * Keeps both constructor arguments in final fields and defines no method that reads them.
 */
public class EffectivePeriodViewModel extends ViewModel {
  private final LocateCityByCoordinateUseCase locateCityByCoordinateUseCase;
  private final LocateCityByCityIdUseCase locateCityByCityIdUseCase;

  public EffectivePeriodViewModel(
      LocateCityByCoordinateUseCase locateCityByCoordinateUseCase,
      LocateCityByCityIdUseCase locateCityByCityIdUseCase) {
    this.locateCityByCoordinateUseCase = locateCityByCoordinateUseCase;
    this.locateCityByCityIdUseCase = locateCityByCityIdUseCase;
  }
}
