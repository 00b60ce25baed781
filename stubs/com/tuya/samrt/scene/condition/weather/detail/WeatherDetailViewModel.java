// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.samrt.scene.condition.weather.detail;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.condition.LoadEditWeatherDetailUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadWeatherDetailUseCase;
import com.tuya.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;

/**
 * Only stores the five use cases its constructor gets, in final fields; no method here calls any
 * of them.
 */
public class WeatherDetailViewModel extends ViewModel {
  private final LocateCityByCoordinateUseCase locateCityByCoordinateUseCase;
  private final LoadWeatherDetailUseCase loadWeatherDetailUseCase;
  private final LoadEditWeatherDetailUseCase loadEditWeatherDetailUseCase;
  private final UpdateEditConditionUseCase updateEditConditionUseCase;
  private final LoadEditSceneUseCase loadEditSceneUseCase;

  public WeatherDetailViewModel(
      LocateCityByCoordinateUseCase locateCityByCoordinateUseCase,
      LoadWeatherDetailUseCase loadWeatherDetailUseCase,
      LoadEditWeatherDetailUseCase loadEditWeatherDetailUseCase,
      UpdateEditConditionUseCase updateEditConditionUseCase,
      LoadEditSceneUseCase loadEditSceneUseCase) {
    this.locateCityByCoordinateUseCase = locateCityByCoordinateUseCase;
    this.loadWeatherDetailUseCase = loadWeatherDetailUseCase;
    this.loadEditWeatherDetailUseCase = loadEditWeatherDetailUseCase;
    this.updateEditConditionUseCase = updateEditConditionUseCase;
    this.loadEditSceneUseCase = loadEditSceneUseCase;
  }
}
