// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.samrt.scene.condition.weather;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.condition.LoadWeatherListUseCase;

public class WeatherListViewModel extends ViewModel {
  private final LoadWeatherListUseCase loadWeatherListUseCase;

  public WeatherListViewModel(LoadWeatherListUseCase loadWeatherListUseCase) {
    this.loadWeatherListUseCase = loadWeatherListUseCase;
  }
}
