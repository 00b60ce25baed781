// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.recommend.list;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.scene.core.domain.recommend.LoadCollectListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.RefreshRecommendListUseCase;

public class RecommendListViewModel extends ViewModel {
  private final LoadRecommendListUseCase loadRecommendListUseCase;
  private final LoadCollectListUseCase loadCollectListUseCase;
  private final RefreshRecommendListUseCase refreshRecommendListUseCase;

  public RecommendListViewModel(
      LoadRecommendListUseCase loadRecommendListUseCase,
      LoadCollectListUseCase loadCollectListUseCase,
      RefreshRecommendListUseCase refreshRecommendListUseCase) {
    this.loadRecommendListUseCase = loadRecommendListUseCase;
    this.loadCollectListUseCase = loadCollectListUseCase;
    this.refreshRecommendListUseCase = refreshRecommendListUseCase;
  }
}
