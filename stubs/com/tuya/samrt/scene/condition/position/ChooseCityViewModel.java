// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.samrt.scene.condition.position;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.condition.LoadCityListUseCase;
import com.tuya.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase;

/**
 * Only stores its constructor's two use cases and context; nothing here uses them.
 */
public class ChooseCityViewModel extends ViewModel {
  private final LocateCityByCoordinateUseCase locateCityByCoordinateUseCase;
  private final LoadCityListUseCase loadCityListUseCase;
  private final Context context;

  public ChooseCityViewModel(
      LocateCityByCoordinateUseCase locateCityByCoordinateUseCase,
      LoadCityListUseCase loadCityListUseCase,
      Context context) {
    this.locateCityByCoordinateUseCase = locateCityByCoordinateUseCase;
    this.loadCityListUseCase = loadCityListUseCase;
    this.context = context;
  }
}
