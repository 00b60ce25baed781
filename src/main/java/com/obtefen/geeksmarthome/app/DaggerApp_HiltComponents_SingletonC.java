/*
 * Builds the app's scene object graph as a tree of nested dependency-injection components. The
 * root creates each repository lazily, at most once, and shares it. Child components for retained
 * activity state, activities, fragments, views, services and ViewModels are created through
 * builder classes, and each child keeps references to its parents so it can reach those shared
 * repository providers. Use cases are constructed afresh on every request, each with the IO
 * dispatcher from AppModule. ViewModels are produced by ViewModelCImpl, keyed by class name,
 * through the factory that ActivityCImpl assembles. The root must be created through Builder with
 * an ApplicationContextModule before any object is asked for.
 */
package com.obtefen.geeksmarthome.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.tuya.samrt.scene.condition.geofencing.GeofencingModeActivity;
import com.tuya.samrt.scene.condition.geofencing.GeofencingModeViewModel;
import com.tuya.samrt.scene.condition.geofencing.GeofencingModeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.samrt.scene.condition.member.LockMemberActivity;
import com.tuya.samrt.scene.condition.member.LockMemberViewModel;
import com.tuya.samrt.scene.condition.member.LockMemberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.samrt.scene.condition.position.ChooseCityActivity;
import com.tuya.samrt.scene.condition.position.ChooseCityViewModel;
import com.tuya.samrt.scene.condition.position.ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.samrt.scene.condition.timer.TimerActivity;
import com.tuya.samrt.scene.condition.timer.TimerOptionActivity;
import com.tuya.samrt.scene.condition.timer.TimerViewModel;
import com.tuya.samrt.scene.condition.timer.TimerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.samrt.scene.condition.weather.WeatherListActivity;
import com.tuya.samrt.scene.condition.weather.WeatherListViewModel;
import com.tuya.samrt.scene.condition.weather.WeatherListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.samrt.scene.condition.weather.detail.SunTimerDialogFragment;
import com.tuya.samrt.scene.condition.weather.detail.WeatherDetailActivity;
import com.tuya.samrt.scene.condition.weather.detail.WeatherDetailViewModel;
import com.tuya.samrt.scene.condition.weather.detail.WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.samrt.scene.condition.weather.detail.WeatherEnumFragment;
import com.tuya.smart.scene.action.delay.DelayActivity;
import com.tuya.smart.scene.action.delay.DelayViewModel;
import com.tuya.smart.scene.action.delay.DelayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.action.linkage.ChooseLinkageActivity;
import com.tuya.smart.scene.action.linkage.ChooseLinkageViewModel;
import com.tuya.smart.scene.action.linkage.ChooseLinkageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.action.linkage.LinkageTypeListActivity;
import com.tuya.smart.scene.action.linkage.LinkageTypeViewModel;
import com.tuya.smart.scene.action.linkage.LinkageTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.action.push.MessagePushActivity;
import com.tuya.smart.scene.action.push.MessagePushViewModel;
import com.tuya.smart.scene.action.push.MessagePushViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.action.push.ShoppingServiceFragment;
import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.construct.detail.ActionDialogFragment;
import com.tuya.smart.scene.construct.detail.ConditionDialogFragment;
import com.tuya.smart.scene.construct.detail.SceneDetailActionFragment;
import com.tuya.smart.scene.construct.detail.SceneDetailActivity;
import com.tuya.smart.scene.construct.detail.SceneDetailConditionFragment;
import com.tuya.smart.scene.construct.detail.SceneDetailViewModel;
import com.tuya.smart.scene.construct.detail.SceneDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.construct.extension.EffectivePeriodActivity;
import com.tuya.smart.scene.construct.extension.EffectivePeriodViewModel;
import com.tuya.smart.scene.construct.extension.EffectivePeriodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.construct.extension.IconStyleActivity;
import com.tuya.smart.scene.construct.extension.IconStyleViewModel;
import com.tuya.smart.scene.construct.extension.IconStyleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.construct.extension.SceneExtensionInfoActivity;
import com.tuya.smart.scene.construct.extension.SceneExtensionInfoViewModel;
import com.tuya.smart.scene.construct.extension.SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.construct.guide.ConstructActionFragment;
import com.tuya.smart.scene.construct.guide.ConstructConditionFragment;
import com.tuya.smart.scene.construct.guide.ConstructGuideActivity;
import com.tuya.smart.scene.construct.guide.ConstructGuideViewModel;
import com.tuya.smart.scene.construct.guide.ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.core.di.AppModule;
import com.tuya.smart.scene.core.di.AppModule_ProvidesApplicationScopeFactory;
import com.tuya.smart.scene.core.di.AppModule_ProvidesIoDispatcherFactory;
import com.tuya.smart.scene.core.domain.DeleteBatchSceneUseCase;
import com.tuya.smart.scene.core.domain.DeleteSceneUseCase;
import com.tuya.smart.scene.core.domain.action.LoadMobilePushUseCase;
import com.tuya.smart.scene.core.domain.action.LoadMobileStatusUseCase;
import com.tuya.smart.scene.core.domain.action.LoadPushListUseCase;
import com.tuya.smart.scene.core.domain.action.LoadSmsPushUseCase;
import com.tuya.smart.scene.core.domain.action.LoadSmsStatusUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadCityListUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadConditionAllUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadConditionItemUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadEditWeatherDetailUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadLockDeviceMemberListUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadWeatherDetailUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadWeatherListUseCase;
import com.tuya.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase;
import com.tuya.smart.scene.core.domain.device.LoadActionDeviceDpListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadActionDeviceListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadActionGroupDpListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadConditionDeviceDpListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadConditionDeviceListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadFaceDeviceListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadLockDeviceListUseCase;
import com.tuya.smart.scene.core.domain.device.ValidateSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.ClearEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadSceneChangeUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadSceneCreateLimitUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.edit.NameUpdateEventUserCase;
import com.tuya.smart.scene.core.domain.edit.RemoveActionUseCase;
import com.tuya.smart.scene.core.domain.edit.RemoveConditionUseCase;
import com.tuya.smart.scene.core.domain.edit.SaveEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.SortActionsUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditActionUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateSceneExtConditionUseCase;
import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.tuya.smart.scene.core.domain.execute.LoadExecuteResultUseCase;
import com.tuya.smart.scene.core.domain.execute.ReleaseDeviceMonitorUseCase;
import com.tuya.smart.scene.core.domain.extension.GenerateIconStyleUseCase;
import com.tuya.smart.scene.core.domain.extension.LoadIconStyleUseCase;
import com.tuya.smart.scene.core.domain.extension.LocateCityByCityIdUseCase;
import com.tuya.smart.scene.core.domain.home.CheckHomeBeanUseCase;
import com.tuya.smart.scene.core.domain.home.DeleteDbSceneUseCase;
import com.tuya.smart.scene.core.domain.home.LoadGuideBannerSceneUseCase;
import com.tuya.smart.scene.core.domain.home.LoadGuideShownConfig;
import com.tuya.smart.scene.core.domain.home.LoadInvalidAutomationListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadInvalidManualListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalAutomationListFromNetUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalAutomationListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListFromNetUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadOfflineDeviceUserCase;
import com.tuya.smart.scene.core.domain.home.LoadSceneAllListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSceneListByTypeUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSceneTabUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSimpleSceneUseCase;
import com.tuya.smart.scene.core.domain.home.RefreshNormalListUseCase;
import com.tuya.smart.scene.core.domain.home.SortSceneListUseCase;
import com.tuya.smart.scene.core.domain.home.SwitchAutomationUseCase;
import com.tuya.smart.scene.core.domain.home.SwitchDbAutomationUseCase;
import com.tuya.smart.scene.core.domain.home.WriteGuideShownConfig;
import com.tuya.smart.scene.core.domain.log.SceneLogDetailListUseCase;
import com.tuya.smart.scene.core.domain.log.SceneLogDetailUseCase;
import com.tuya.smart.scene.core.domain.log.SceneLogsListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadCollectListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadDashboardRecommendConfig;
import com.tuya.smart.scene.core.domain.recommend.LoadDashboardRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadDeviceRecommendDetailUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadDeviceRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadOemProductUrlUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadProductUrlUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendDetailUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendMatchTwoUseCase;
import com.tuya.smart.scene.core.domain.recommend.RefreshCollectListUseCase;
import com.tuya.smart.scene.core.domain.recommend.RefreshRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.SaveRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.UnlikeDetailRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.UnlikeRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.WriteDashboardRecommendConfig;
import com.tuya.smart.scene.device.choose.DeviceChooseActivity;
import com.tuya.smart.scene.device.choose.DeviceChooseFragment;
import com.tuya.smart.scene.device.choose.DeviceChooseViewModel;
import com.tuya.smart.scene.device.choose.DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.device.datapoint.ActionDatapointListActivity;
import com.tuya.smart.scene.device.datapoint.ActionDatapointListViewModel;
import com.tuya.smart.scene.device.datapoint.ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.device.datapoint.ConditionDatapointListActivity;
import com.tuya.smart.scene.device.datapoint.ConditionDatapointListViewModel;
import com.tuya.smart.scene.device.datapoint.ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.device.datapoint.detail.DeviceCalTypeActivity;
import com.tuya.smart.scene.device.datapoint.detail.DeviceConditionDetailActivity;
import com.tuya.smart.scene.device.datapoint.detail.DeviceOtherTypeFragment;
import com.tuya.smart.scene.device.datapoint.detail.DeviceValueTypeFragment;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegate;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegateModule;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory;
import com.tuya.smart.scene.home.automation.AutomationListFragment;
import com.tuya.smart.scene.home.automation.AutomationListViewModel;
import com.tuya.smart.scene.home.automation.AutomationListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.automation.NormalAutomationListFragment;
import com.tuya.smart.scene.home.dashboard.SceneDashboardFragment;
import com.tuya.smart.scene.home.dashboard.SceneDashboardViewModel;
import com.tuya.smart.scene.home.dashboard.SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.device.DeviceScenesActivity;
import com.tuya.smart.scene.home.device.DeviceScenesVieModel;
import com.tuya.smart.scene.home.device.DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.execute.ExecuteResultFragment;
import com.tuya.smart.scene.home.execute.ExecuteResultViewModel;
import com.tuya.smart.scene.home.execute.ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.invalid.InvalidSceneViewModel;
import com.tuya.smart.scene.home.invalid.InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.invalid.SceneInvalidDialogActivity;
import com.tuya.smart.scene.home.manual.ManualListFragment;
import com.tuya.smart.scene.home.manual.ManualListViewModel;
import com.tuya.smart.scene.home.manual.ManualListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.manual.NormalManualListFragment;
import com.tuya.smart.scene.home.offline.OfflineDeviceListModel;
import com.tuya.smart.scene.home.offline.OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.offline.SceneOfflineDeviceListDialogFragment;
import com.tuya.smart.scene.home.sort.SceneSortActivity;
import com.tuya.smart.scene.home.sort.SceneSortViewModel;
import com.tuya.smart.scene.home.sort.SceneSortViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.tab.SceneHomeViewModel;
import com.tuya.smart.scene.home.tab.SceneHomeViewModel_Factory;
import com.tuya.smart.scene.home.tab.SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.tab.SceneHomeViewModel_MembersInjector;
import com.tuya.smart.scene.home.tab.SceneViewPagerFragment;
import com.tuya.smart.scene.home.widget.GuideDialogFragment;
import com.tuya.smart.scene.recommend.detail.RecommendDetailActivity;
import com.tuya.smart.scene.recommend.detail.RecommendDetailViewModel;
import com.tuya.smart.scene.recommend.detail.RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.recommend.list.RecommendListFragment;
import com.tuya.smart.scene.recommend.list.RecommendListViewModel;
import com.tuya.smart.scene.recommend.list.RecommendListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.record.detail.SceneLogDetailActivity;
import com.tuya.smart.scene.record.exception.ExceptionDetailActivity;
import com.tuya.smart.scene.record.exception.ExceptionDetailViewModel;
import com.tuya.smart.scene.record.exception.ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.record.list.SceneLogsActivity;
import com.tuya.smart.scene.record.list.SceneLogsViewModel;
import com.tuya.smart.scene.record.list.SceneLogsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.repository.api.ActionRepository;
import com.tuya.smart.scene.repository.api.ConditionRepository;
import com.tuya.smart.scene.repository.api.DeviceRepository;
import com.tuya.smart.scene.repository.api.EditSceneRepository;
import com.tuya.smart.scene.repository.api.ExtRepository;
import com.tuya.smart.scene.repository.api.LogRepository;
import com.tuya.smart.scene.repository.api.PreferenceStorage;
import com.tuya.smart.scene.repository.api.RecommendRepository;
import com.tuya.smart.scene.repository.api.SceneRepository;
import com.tuya.smart.scene.repository.db.SceneDataBase;
import com.tuya.smart.scene.repository.di.RepositoryModule;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideActionRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideConditionRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideDeviceRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideEditSceneRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideExtRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideLogRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideRecommendRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideSceneDbFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideSceneRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideSceneServiceFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProviderPreferenceStorageFactory;
import com.tuya.smart.scene.widget.SceneAppWidget;
import com.tuya.smart.scene.widget.SceneAppWidget_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root component for the whole application. It owns the three module instances and the twelve
 * memoized repository and scope providers that every nested component reaches through its
 * singletonC reference. Nested builder and implementation classes below form the child components,
 * and each one receives this object as its first constructor argument.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // Supplies the application Context and Application. ViewModels and repositories that need a
  // Context read it through this module at the moment they are created, not at construction of the
  // root.
  public final ApplicationContextModule applicationContextModule;

  // Source of the IO dispatcher passed to every use case and of the application CoroutineScope.
  // The dispatcher is requested from this module on each use-case construction; this class does
  // not cache it.
  public final AppModule appModule;

  // Factory for every repository, the scene service, the database and the preference storage.
  // SwitchingProvider reads it only when a provider is first resolved.
  public final RepositoryModule repositoryModule;

  // Self-reference handed to every SwitchingProvider and child builder so they can reach modules
  // and sibling providers. As a field initializer it is assigned before the constructor body runs,
  // so initialize() can already pass it along.
  public final DaggerApp_HiltComponents_SingletonC singletonC = this;

  // Memoized CoroutineScope, built once by case 0 and handed to every
  // SceneOperateViewModelDelegate, so work launched on it is not tied to one screen's ViewModel.
  public Provider<CoroutineScope> applicationScopeProvider;

  // Memoized edit-scene repository (case 1). Every edit use case, such as Clear, Update, Load,
  // Remove or Sort, receives this same object, so they all read and write one shared edit state.
  public Provider<EditSceneRepository> editSceneRepositoryProvider;

  // Memoized scene service (case 3). The device, recommend, scene, condition, ext, log and action
  // repositories all take it as a dependency, so resolving any of them first may create the
  // service.
  public Provider<ISceneService> sceneServiceProvider;

  // Memoized device repository (case 2), resolved on first use and shared by the device, datapoint
  // and validation use cases.
  public Provider<DeviceRepository> deviceRepositoryProvider;

  // Memoized recommend repository (case 4), shared by the recommendation, collect and product-URL
  // use cases.
  public Provider<RecommendRepository> recommendRepositoryProvider;

  // Memoized database (case 6). The scene, condition and log repositories all receive the same
  // database object.
  public Provider<SceneDataBase> sceneDataBaseProvider;

  // Memoized scene repository (case 5). It is the most widely used binding here: list, delete,
  // save, sort and switch use cases all take it.
  public Provider<SceneRepository> sceneRepositoryProvider;

  // Memoized condition repository (case 7), used by city, weather, condition-item and lock-member
  // use cases.
  public Provider<ConditionRepository> conditionRepositoryProvider;

  // Memoized ext repository (case 8), used for icon styles, guide banners, offline devices,
  // all-scene lists and scene validation.
  public Provider<ExtRepository> extRepositoryProvider;

  // Memoized log repository (case 9), feeding the three scene log use cases.
  public Provider<LogRepository> logRepositoryProvider;

  // Memoized action repository (case 10), feeding the push and mobile or SMS status use cases.
  public Provider<ActionRepository> actionRepositoryProvider;

  // Memoized preference storage (case 11), read and written by the guide-shown and
  // dashboard-recommend config objects.
  public Provider<PreferenceStorage> preferenceStorageProvider;

  // Private so that instances come only from Builder.build(), which fills in default modules
  // before calling here.
  private DaggerApp_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      RepositoryModule repositoryModuleParam) {
        // Modules are stored before initialize() because SwitchingProvider.get() dereferences
        // singletonC.appModule, repositoryModule and applicationContextModule.
        this.applicationContextModule = applicationContextModuleParam;
        this.appModule = appModuleParam;
        this.repositoryModule = repositoryModuleParam;
        // Must run inside the constructor: every getter and child component dereferences the
        // provider fields, which stay null until this call assigns them.
        initialize(appModuleParam, applicationContextModuleParam, repositoryModuleParam);

  }

  // Entry point for creating the root; the returned Builder needs at least an
  // ApplicationContextModule before build() succeeds.
  public static Builder builder() {
    return new Builder();
  }

  // Returns a new use case on every call; it needs only the IO dispatcher. Its one caller here is
  // the widget injection.
  public final CheckHomeBeanUseCase newCheckHomeBeanUseCase() {
    return new CheckHomeBeanUseCase(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  // Unscoped: SceneAppWidget, ManualListViewModel and each SceneOperateViewModelDelegate each
  // receive their own instance, though all run on the same dispatcher source.
  public final ExecuteManualUseCase newExecuteManualUseCase() {
    return new ExecuteManualUseCase(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  // Lives on the root rather than on ViewModelCImpl because the widget needs it too; the
  // ManualList, SceneDashboard and SceneSort ViewModels also call this root copy. The first call
  // resolves sceneRepositoryProvider, which may in turn create the scene service and the database.
  public final LoadNormalManualListUseCase newLoadNormalManualListUseCase() {
    return new LoadNormalManualListUseCase(sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  // Wraps one SwitchingProvider per binding in DoubleCheck so each is built at most once. The ids
  // need not follow field order (3 before 2, 6 before 5) because a SwitchingProvider reads sibling
  // fields only when get() runs, and by then all twelve fields are assigned.
  @SuppressWarnings("unchecked")
  public final void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final RepositoryModule repositoryModuleParam) {
    // DoubleCheck caches the first result and returns it on later calls, and it is safe to call
    // from several threads at once, so two screens asking at the same time still share one scope.
    this.applicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonC, 0));
    this.editSceneRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EditSceneRepository>(singletonC, 1));
    // Case 3 is assigned before the device provider (case 2) only by position in this method;
    // correctness does not depend on it, since both are resolved lazily.
    this.sceneServiceProvider = DoubleCheck.provider(new SwitchingProvider<ISceneService>(singletonC, 3));
    this.deviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceRepository>(singletonC, 2));
    this.recommendRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecommendRepository>(singletonC, 4));
    // The database provider is assigned before the scene repository provider, which holds a
    // dependency on it; the lazy resolution would work in either order.
    this.sceneDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<SceneDataBase>(singletonC, 6));
    this.sceneRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SceneRepository>(singletonC, 5));
    this.conditionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConditionRepository>(singletonC, 7));
    this.extRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExtRepository>(singletonC, 8));
    this.logRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LogRepository>(singletonC, 9));
    this.actionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ActionRepository>(singletonC, 10));
    this.preferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceStorage>(singletonC, 11));
  }

  // Returns an empty immutable set, so this component contributes no value for this setting.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  // The body is empty: nothing is assigned into App by this component.
  @Override
  public void injectApp(App app) {
  }

  // Each call yields a new builder, and each build() from it creates a separate retained component
  // with its own SceneOperateViewModelDelegateModule.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Returns a fresh builder; the caller must pass a Service before build(), or build() throws.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Exposes the memoized scope, so every caller gets the same object that case 0 created.
  @Override
  public CoroutineScope getApplicationScope() {
    return applicationScopeProvider.get();
  }

  // Returns the shared edit repository, the same object handed to every edit use case.
  @Override
  public EditSceneRepository getEditSceneRepository() {
    return editSceneRepositoryProvider.get();
  }

  // Builds a new clear use case on each call; instances differ, but all operate on the single
  // shared edit repository, so clearing through one is visible to the others.
  @Override
  public ClearEditSceneUseCase getClearEditSceneUseCase() {
    return new ClearEditSceneUseCase(editSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  // Returns the memoized device repository; the first call may also create the scene service it
  // depends on.
  @Override
  public DeviceRepository getDeviceRepository() {
    return deviceRepositoryProvider.get();
  }

  // Exposed on the root so ViewModels of every type can get it via singletonC; the Timer, Weather,
  // Geofencing, LockMember, ConditionDatapoint, ConstructGuide and SceneDetail ViewModels all do.
  @Override
  public UpdateEditConditionUseCase getUpdateEditConditionUseCase() {
    return new UpdateEditConditionUseCase(editSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  // Used by the action-side ViewModels (Delay, MessagePush, ChooseLinkage, ActionDatapointList,
  // RecommendDetail); a new instance per call, sharing the edit repository.
  @Override
  public UpdateEditActionUseCase getUpdateEditActionUseCase() {
    return new UpdateEditActionUseCase(editSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  // New use case per call, backed by the shared recommend repository and the IO dispatcher.
  @Override
  public LoadDeviceRecommendListUseCase LoadDeviceRecommendListUseCase() {
    return new LoadDeviceRecommendListUseCase(recommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  // Same pattern as the method above: a new use case per call, bound to the memoized recommend
  // repository.
  @Override
  public LoadRecommendMatchTwoUseCase LoadRecommendMatchTwoUseCase() {
    return new LoadRecommendMatchTwoUseCase(recommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  // Public entry from the widget; delegates to the method that fills its fields and drops the
  // returned reference.
  @Override
  public void injectSceneAppWidget(SceneAppWidget sceneAppWidget) {
    injectSceneAppWidget2(sceneAppWidget);
  }

  // Fills three fields through the member-injector helpers, each with a freshly built use case,
  // and returns the same instance it received. The fields are set only after the widget exists, so
  // its constructor cannot use them.
  public final SceneAppWidget injectSceneAppWidget2(SceneAppWidget instance) {
    SceneAppWidget_MembersInjector.injectLoadNormalManualListUseCase(instance, newLoadNormalManualListUseCase());
    SceneAppWidget_MembersInjector.injectExecuteManualUseCase(instance, newExecuteManualUseCase());
    SceneAppWidget_MembersInjector.injectCheckHomeBeanUseCase(instance, newCheckHomeBeanUseCase());
    return instance;
  }

  // One class that serves all twelve root bindings, selecting the binding by integer id. Example:
  // new SwitchingProvider<>(singletonC, 6).get() builds the database from RepositoryModule and the
  // application Context.
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Chooses which switch case get() runs; it must match a case 0 to 11, or get() throws.
     */
    public final int id;

    public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each call builds a new object; caching comes only from the DoubleCheck wrapper placed
      // around this provider in initialize().
      switch (id) {
        case 0: // kotlinx.coroutines.CoroutineScope 
        // The scope comes from AppModule with no other inputs; because its provider is memoized,
        // all delegates share it.
        return (T) AppModule_ProvidesApplicationScopeFactory.providesApplicationScope(singletonC.appModule);

        case 1: // com.tuya.smart.scene.repository.api.EditSceneRepository 
        // The edit repository needs nothing but the module, so resolving it never triggers other
        // bindings.
        return (T) RepositoryModule_ProvideEditSceneRepositoryFactory.provideEditSceneRepository(singletonC.repositoryModule);

        case 2: // com.tuya.smart.scene.repository.api.DeviceRepository 
        // Reads the service through its own memoized provider, so the device repository and all
        // other repositories share one service rather than each getting a copy.
        return (T) RepositoryModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(singletonC.repositoryModule, singletonC.sceneServiceProvider.get());

        case 3: // com.tuya.smart.scene.api.ISceneService 
        // Leaf binding: built from the module alone, then reused by seven repositories through its
        // memoized provider.
        return (T) RepositoryModule_ProvideSceneServiceFactory.provideSceneService(singletonC.repositoryModule);

        case 4: // com.tuya.smart.scene.repository.api.RecommendRepository 
        return (T) RepositoryModule_ProvideRecommendRepositoryFactory.provideRecommendRepository(singletonC.repositoryModule, singletonC.sceneServiceProvider.get());

        case 5: // com.tuya.smart.scene.repository.api.SceneRepository 
        // Trace: on the first sceneRepositoryProvider.get(), this case asks for the service (case
        // 3) and the database (case 6), creating each if not yet made, then passes both plus the
        // Context. Later calls return the cached repository without re-entering here.
        return (T) RepositoryModule_ProvideSceneRepositoryFactory.provideSceneRepository(singletonC.repositoryModule, singletonC.sceneServiceProvider.get(), singletonC.sceneDataBaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 6: // com.tuya.smart.scene.repository.db.SceneDataBase 
        // The Context comes from ApplicationContextModule at call time; the resulting database is
        // cached, so this runs once per root.
        return (T) RepositoryModule_ProvideSceneDbFactory.provideSceneDb(singletonC.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 7: // com.tuya.smart.scene.repository.api.ConditionRepository 
        // Shares the same database and service objects as the scene and log repositories.
        return (T) RepositoryModule_ProvideConditionRepositoryFactory.provideConditionRepository(singletonC.repositoryModule, singletonC.sceneServiceProvider.get(), singletonC.sceneDataBaseProvider.get());

        case 8: // com.tuya.smart.scene.repository.api.ExtRepository 
        return (T) RepositoryModule_ProvideExtRepositoryFactory.provideExtRepository(singletonC.repositoryModule, singletonC.sceneServiceProvider.get());

        case 9: // com.tuya.smart.scene.repository.api.LogRepository 
        // Reuses the cached database; if it has not been opened yet, this call creates it.
        return (T) RepositoryModule_ProvideLogRepositoryFactory.provideLogRepository(singletonC.repositoryModule, singletonC.sceneServiceProvider.get(), singletonC.sceneDataBaseProvider.get());

        case 10: // com.tuya.smart.scene.repository.api.ActionRepository 
        return (T) RepositoryModule_ProvideActionRepositoryFactory.provideActionRepository(singletonC.repositoryModule, singletonC.sceneServiceProvider.get());

        case 11: // com.tuya.smart.scene.repository.api.PreferenceStorage 
        // Needs only the module, so preference reads do not pull in the service or the database.
        return (T) RepositoryModule_ProviderPreferenceStorageFactory.providerPreferenceStorage(singletonC.repositoryModule);

        // Any id outside 0 to 11 fails fast with the id as the message instead of returning null.
        default: throw new AssertionError(id);
      }
    }
  }

  // Creates retained components; it takes no caller input, so build() can be called right away.
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // A new SceneOperateViewModelDelegateModule per retained component means delegates built
      // under different retained components come from different module objects.
      return new ActivityRetainedCImpl(singletonC, new SceneOperateViewModelDelegateModule());
    }
  }

  // Collects the Service before building the service component; build() refuses a missing one.
  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null immediately with a NullPointerException, so a bad argument surfaces here
      // rather than later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service when service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Builds the component for a View inside a fragment; it carries the whole parent chain so the
  // resulting component can reach every ancestor's bindings.
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected when set; build() separately catches a View that was never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for fragment components; it carries the root, retained and activity components of the
  // hosting activity.
  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects a null fragment right away with a NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // The fragment is mandatory; without it build() throws rather than creating a component with
      // no owner.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for a View attached directly to an activity, with no fragment parent.
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // The same required-input rule as the other builders: an unset view makes build() throw
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds one ViewModel component per SavedStateHandle; the factory from ActivityCImpl uses this
  // builder when a ViewModel is requested.
  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Stores the handle after a null check; the handle is the builder's only required input.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Each build() returns a new ViewModelCImpl with its own set of ViewModel providers, all
      // tied to this retained component.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Builder for activity components under one retained component; activities sharing a retained
  // component share its delegate module and lifecycle.
  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Throws NullPointerException on a null activity, before anything else is stored.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // An unset activity makes build() throw, so no activity component exists without an
      // Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Component for a View inside a fragment; it holds only the chain of parent components, not the
  // View itself.
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component; its ViewModel factory and child view components both depend on the
  // parent activity component.
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed as the fragment parent to ViewWithFragmentCBuilder.
     */
    public final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity, so a fragment's factory uses the same key set and the same
     * retained component as its activity; each call still builds a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Every call returns a new builder that already carries all four ancestors; the caller must
      // still supply the View.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Like each fragment inject method in this class, the body is empty, so no field of these
     * fragments is assigned by this component.
     */
    @Override
    public void injectWeatherEnumFragment(WeatherEnumFragment weatherEnumFragment) {
    }

    @Override
    public void injectConstructConditionFragment(
        ConstructConditionFragment constructConditionFragment) {
    }

    @Override
    public void injectConstructActionFragment(ConstructActionFragment constructActionFragment) {
    }

    @Override
    public void injectDeviceValueTypeFragment(DeviceValueTypeFragment deviceValueTypeFragment) {
    }

    @Override
    public void injectManualListFragment(ManualListFragment manualListFragment) {
    }

    @Override
    public void injectRecommendListFragment(RecommendListFragment recommendListFragment) {
    }

    @Override
    public void injectGuideDialogFragment(GuideDialogFragment guideDialogFragment) {
    }

    @Override
    public void injectSceneDetailConditionFragment(
        SceneDetailConditionFragment sceneDetailConditionFragment) {
    }

    /**
     * Empty body: the fragment is accepted but left as it is.
     */
    @Override
    public void injectSceneViewPagerFragment(SceneViewPagerFragment sceneViewPagerFragment) {
    }

    @Override
    public void injectDeviceOtherTypeFragment(DeviceOtherTypeFragment deviceOtherTypeFragment) {
    }

    @Override
    public void injectSceneDashboardFragment(SceneDashboardFragment sceneDashboardFragment) {
    }

    @Override
    public void injectNormalAutomationListFragment(
        NormalAutomationListFragment normalAutomationListFragment) {
    }

    @Override
    public void injectAutomationListFragment(AutomationListFragment automationListFragment) {
    }

    @Override
    public void injectSceneOfflineDeviceListDialogFragment(
        SceneOfflineDeviceListDialogFragment sceneOfflineDeviceListDialogFragment) {
    }

    @Override
    public void injectShoppingServiceFragment(ShoppingServiceFragment shoppingServiceFragment) {
    }

    @Override
    public void injectConditionDialogFragment(ConditionDialogFragment conditionDialogFragment) {
    }

    @Override
    public void injectNormalManualListFragment(NormalManualListFragment normalManualListFragment) {
    }

    @Override
    public void injectSunTimerDialogFragment(SunTimerDialogFragment sunTimerDialogFragment) {
    }

    @Override
    public void injectActionDialogFragment(ActionDialogFragment actionDialogFragment) {
    }

    /**
     * Empty body as well; no use case or repository is pushed into this fragment here.
     */
    @Override
    public void injectDeviceChooseFragment(DeviceChooseFragment deviceChooseFragment) {
    }

    @Override
    public void injectExecuteResultFragment(ExecuteResultFragment executeResultFragment) {
    }

    @Override
    public void injectSceneDetailActionFragment(SceneDetailActionFragment sceneDetailActionFragment) {
    }
  }

  // Component for a View attached to an activity; it only stores its ancestors.
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component; it assembles the ViewModel factory and creates the fragment and view
  // builders.
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Assembles the ViewModel factory from three inputs: the Application, the set of ViewModel
      // keys and a new ViewModelCBuilder. Each call builds a new factory and a new builder, so
      // nothing is cached at this level.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Thirty-one keys, one per ViewModel that this graph can build. For a class to be created
      // through ViewModelCImpl its key must appear here and a provider must be registered under
      // the matching name in getHiltViewModelMap.
      return ImmutableSet.of(ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AutomationListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseLinkageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DelayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory.provide(), EffectivePeriodViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GeofencingModeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IconStyleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LinkageTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LockMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManualListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessagePushViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory.provide(), RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecommendListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneLogsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneSortViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TimerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WeatherListViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a fresh ViewModel component builder bound to this activity's retained component,
      // the same kind of builder that is passed into the factory above.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder per call, carrying this activity as the fragment's parent.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New builder per call for views hosted directly by this activity.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Like each activity inject method here, the body is empty: these activities receive no fields
     * from this component.
     */
    @Override
    public void injectChooseCityActivity(ChooseCityActivity chooseCityActivity) {
    }

    @Override
    public void injectWeatherListActivity(WeatherListActivity weatherListActivity) {
    }

    @Override
    public void injectSceneLogsActivity(SceneLogsActivity sceneLogsActivity) {
    }

    @Override
    public void injectDeviceChooseActivity(DeviceChooseActivity deviceChooseActivity) {
    }

    @Override
    public void injectMessagePushActivity(MessagePushActivity messagePushActivity) {
    }

    @Override
    public void injectDeviceScenesActivity(DeviceScenesActivity deviceScenesActivity) {
    }

    @Override
    public void injectTimerActivity(TimerActivity timerActivity) {
    }

    @Override
    public void injectRecommendDetailActivity(RecommendDetailActivity recommendDetailActivity) {
    }

    @Override
    public void injectDeviceCalTypeActivity(DeviceCalTypeActivity deviceCalTypeActivity) {
    }

    @Override
    public void injectLinkageTypeListActivity(LinkageTypeListActivity linkageTypeListActivity) {
    }

    @Override
    public void injectActionDatapointListActivity(
        ActionDatapointListActivity actionDatapointListActivity) {
    }

    @Override
    public void injectWeatherDetailActivity(WeatherDetailActivity weatherDetailActivity) {
    }

    @Override
    public void injectExceptionDetailActivity(ExceptionDetailActivity exceptionDetailActivity) {
    }

    @Override
    public void injectConditionDatapointListActivity(
        ConditionDatapointListActivity conditionDatapointListActivity) {
    }

    @Override
    public void injectDelayActivity(DelayActivity delayActivity) {
    }

    @Override
    public void injectIconStyleActivity(IconStyleActivity iconStyleActivity) {
    }

    @Override
    public void injectDeviceConditionDetailActivity(
        DeviceConditionDetailActivity deviceConditionDetailActivity) {
    }

    @Override
    public void injectTimerOptionActivity(TimerOptionActivity timerOptionActivity) {
    }

    @Override
    public void injectChooseLinkageActivity(ChooseLinkageActivity chooseLinkageActivity) {
    }

    @Override
    public void injectLockMemberActivity(LockMemberActivity lockMemberActivity) {
    }

    /**
     * Empty body: nothing is assigned to this activity.
     */
    @Override
    public void injectConstructGuideActivity(ConstructGuideActivity constructGuideActivity) {
    }

    @Override
    public void injectGeofencingModeActivity(GeofencingModeActivity geofencingModeActivity) {
    }

    @Override
    public void injectEffectivePeriodActivity(EffectivePeriodActivity effectivePeriodActivity) {
    }

    @Override
    public void injectSceneSortActivity(SceneSortActivity sceneSortActivity) {
    }

    @Override
    public void injectSceneExtensionInfoActivity(
        SceneExtensionInfoActivity sceneExtensionInfoActivity) {
    }

    @Override
    public void injectSceneLogDetailActivity(SceneLogDetailActivity sceneLogDetailActivity) {
    }

    @Override
    public void injectSceneInvalidDialogActivity(
        SceneInvalidDialogActivity sceneInvalidDialogActivity) {
    }

    /**
     * Empty body as well; this activity is accepted and left unchanged.
     */
    @Override
    public void injectSceneDetailActivity(SceneDetailActivity sceneDetailActivity) {
    }
  }

  // Service component; it holds the root and nothing else, and has no bindings of its own.
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  // One instance per SavedStateHandle. Its 31 providers are not wrapped in DoubleCheck, so every
  // get() constructs a new ViewModel; any reuse across configuration changes has to come from
  // whoever stores the result.
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below is a SwitchingProvider whose id, 0 to 30, selects the matching
     * case in get(), in the same alphabetical order as the map.
     */
    public Provider<ActionDatapointListViewModel> actionDatapointListViewModelProvider;

    public Provider<AutomationListViewModel> automationListViewModelProvider;

    public Provider<ChooseCityViewModel> chooseCityViewModelProvider;

    public Provider<ChooseLinkageViewModel> chooseLinkageViewModelProvider;

    public Provider<ConditionDatapointListViewModel> conditionDatapointListViewModelProvider;

    public Provider<ConstructGuideViewModel> constructGuideViewModelProvider;

    public Provider<DelayViewModel> delayViewModelProvider;

    public Provider<DeviceChooseViewModel> deviceChooseViewModelProvider;

    public Provider<DeviceScenesVieModel> deviceScenesVieModelProvider;

    public Provider<EffectivePeriodViewModel> effectivePeriodViewModelProvider;

    public Provider<ExceptionDetailViewModel> exceptionDetailViewModelProvider;

    public Provider<ExecuteResultViewModel> executeResultViewModelProvider;

    public Provider<GeofencingModeViewModel> geofencingModeViewModelProvider;

    public Provider<IconStyleViewModel> iconStyleViewModelProvider;

    public Provider<InvalidSceneViewModel> invalidSceneViewModelProvider;

    public Provider<LinkageTypeViewModel> linkageTypeViewModelProvider;

    public Provider<LockMemberViewModel> lockMemberViewModelProvider;

    public Provider<ManualListViewModel> manualListViewModelProvider;

    public Provider<MessagePushViewModel> messagePushViewModelProvider;

    public Provider<OfflineDeviceListModel> offlineDeviceListModelProvider;

    public Provider<RecommendDetailViewModel> recommendDetailViewModelProvider;

    public Provider<RecommendListViewModel> recommendListViewModelProvider;

    public Provider<SceneDashboardViewModel> sceneDashboardViewModelProvider;

    public Provider<SceneDetailViewModel> sceneDetailViewModelProvider;

    public Provider<SceneExtensionInfoViewModel> sceneExtensionInfoViewModelProvider;

    public Provider<SceneHomeViewModel> sceneHomeViewModelProvider;

    public Provider<SceneLogsViewModel> sceneLogsViewModelProvider;

    public Provider<SceneSortViewModel> sceneSortViewModelProvider;

    public Provider<TimerViewModel> timerViewModelProvider;

    public Provider<WeatherDetailViewModel> weatherDetailViewModelProvider;

    public Provider<WeatherListViewModel> weatherListViewModelProvider;

    /**
     * Private; reachable only through ViewModelCBuilder.build(), which has already checked the
     * handle for null.
     */
    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must precede any map lookup, because getHiltViewModelMap reads every provider field and
      // they are null until this runs.
      initialize(savedStateHandleParam);

    }

    /**
     * The use-case factories below share one pattern: new instance per call, repository from a
     * memoized root provider, dispatcher from AppModule. Two ViewModels built here never share a
     * use-case object, though they share repositories.
     */
    public final LoadActionDeviceListUseCase newLoadActionDeviceListUseCase() {
      return new LoadActionDeviceListUseCase(singletonC.deviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadActionDeviceDpListUseCase newLoadActionDeviceDpListUseCase() {
      return new LoadActionDeviceDpListUseCase(singletonC.deviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadActionGroupDpListUseCase newLoadActionGroupDpListUseCase() {
      return new LoadActionGroupDpListUseCase(singletonC.deviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    /**
     * Collect-list use cases read the same recommend repository as the recommendation loaders, so
     * collect and recommend data come from one object.
     */
    public final LoadCollectListUseCase newLoadCollectListUseCase() {
      return new LoadCollectListUseCase(singletonC.recommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadCityListUseCase newLoadCityListUseCase() {
      return new LoadCityListUseCase(singletonC.conditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadConditionAllUseCase newLoadConditionAllUseCase() {
      return new LoadConditionAllUseCase(singletonC.conditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadConditionDeviceDpListUseCase newLoadConditionDeviceDpListUseCase() {
      return new LoadConditionDeviceDpListUseCase(singletonC.deviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadConditionDeviceListUseCase newLoadConditionDeviceListUseCase() {
      return new LoadConditionDeviceListUseCase(singletonC.deviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadConditionItemUseCase newLoadConditionItemUseCase() {
      return new LoadConditionItemUseCase(singletonC.conditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    /**
     * Config use cases take the preference storage instead of a repository; the first one resolved
     * creates the storage for the whole app.
     */
    public final LoadDashboardRecommendConfig newLoadDashboardRecommendConfig() {
      return new LoadDashboardRecommendConfig(singletonC.preferenceStorageProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadDashboardRecommendUseCase newLoadDashboardRecommendUseCase() {
      return new LoadDashboardRecommendUseCase(singletonC.recommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadDeviceRecommendDetailUseCase newLoadDeviceRecommendDetailUseCase() {
      return new LoadDeviceRecommendDetailUseCase(singletonC.recommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    /**
     * Called by more than ten ViewModel cases; each call returns a new use case, but all of them
     * read through the one shared edit repository.
     */
    public final LoadEditSceneUseCase newLoadEditSceneUseCase() {
      return new LoadEditSceneUseCase(singletonC.editSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadEditWeatherDetailUseCase newLoadEditWeatherDetailUseCase() {
      return new LoadEditWeatherDetailUseCase(singletonC.conditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    /**
     * Needs only the dispatcher; it takes no repository, so creating it never resolves any
     * repository provider.
     */
    public final LoadExecuteResultUseCase newLoadExecuteResultUseCase() {
      return new LoadExecuteResultUseCase(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadFaceDeviceListUseCase newLoadFaceDeviceListUseCase() {
      return new LoadFaceDeviceListUseCase(singletonC.deviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final GenerateIconStyleUseCase newGenerateIconStyleUseCase() {
      return new GenerateIconStyleUseCase(singletonC.extRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadGuideBannerSceneUseCase newLoadGuideBannerSceneUseCase() {
      return new LoadGuideBannerSceneUseCase(singletonC.extRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadGuideShownConfig newLoadGuideShownConfig() {
      return new LoadGuideShownConfig(singletonC.preferenceStorageProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadIconStyleUseCase newLoadIconStyleUseCase() {
      return new LoadIconStyleUseCase(singletonC.extRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadInvalidAutomationListUseCase newLoadInvalidAutomationListUseCase() {
      return new LoadInvalidAutomationListUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadInvalidManualListUseCase newLoadInvalidManualListUseCase() {
      return new LoadInvalidManualListUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadLockDeviceListUseCase newLoadLockDeviceListUseCase() {
      return new LoadLockDeviceListUseCase(singletonC.deviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadLockDeviceMemberListUseCase newLoadLockDeviceMemberListUseCase() {
      return new LoadLockDeviceMemberListUseCase(singletonC.conditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadMobilePushUseCase newLoadMobilePushUseCase() {
      return new LoadMobilePushUseCase(singletonC.actionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadMobileStatusUseCase newLoadMobileStatusUseCase() {
      return new LoadMobileStatusUseCase(singletonC.actionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadNormalAutomationListFromNetUseCase newLoadNormalAutomationListFromNetUseCase() {
      return new LoadNormalAutomationListFromNetUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadNormalAutomationListUseCase newLoadNormalAutomationListUseCase() {
      return new LoadNormalAutomationListUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadNormalManualListFromNetUseCase newLoadNormalManualListFromNetUseCase() {
      return new LoadNormalManualListFromNetUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadOemProductUrlUseCase newLoadOemProductUrlUseCase() {
      return new LoadOemProductUrlUseCase(singletonC.recommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    /**
     * Takes two repositories, scene and ext, so the first call may create the service, the
     * database and both repositories.
     */
    public final LoadOfflineDeviceUserCase newLoadOfflineDeviceUserCase() {
      return new LoadOfflineDeviceUserCase(singletonC.sceneRepositoryProvider.get(), singletonC.extRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadProductUrlUseCase newLoadProductUrlUseCase() {
      return new LoadProductUrlUseCase(singletonC.recommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadPushListUseCase newLoadPushListUseCase() {
      return new LoadPushListUseCase(singletonC.actionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadRecommendDetailUseCase newLoadRecommendDetailUseCase() {
      return new LoadRecommendDetailUseCase(singletonC.recommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadRecommendListUseCase newLoadRecommendListUseCase() {
      return new LoadRecommendListUseCase(singletonC.recommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    /**
     * Like the offline-device use case, it combines the scene and ext repositories.
     */
    public final LoadSceneAllListUseCase newLoadSceneAllListUseCase() {
      return new LoadSceneAllListUseCase(singletonC.sceneRepositoryProvider.get(), singletonC.extRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadSceneChangeUseCase newLoadSceneChangeUseCase() {
      return new LoadSceneChangeUseCase(singletonC.editSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadSceneCreateLimitUseCase newLoadSceneCreateLimitUseCase() {
      return new LoadSceneCreateLimitUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadSceneListByTypeUseCase newLoadSceneListByTypeUseCase() {
      return new LoadSceneListByTypeUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadSceneTabUseCase newLoadSceneTabUseCase() {
      return new LoadSceneTabUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadSmsPushUseCase newLoadSmsPushUseCase() {
      return new LoadSmsPushUseCase(singletonC.actionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadSmsStatusUseCase newLoadSmsStatusUseCase() {
      return new LoadSmsStatusUseCase(singletonC.actionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadWeatherDetailUseCase newLoadWeatherDetailUseCase() {
      return new LoadWeatherDetailUseCase(singletonC.conditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadWeatherListUseCase newLoadWeatherListUseCase() {
      return new LoadWeatherListUseCase(singletonC.conditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LocateCityByCityIdUseCase newLocateCityByCityIdUseCase() {
      return new LocateCityByCityIdUseCase(singletonC.conditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LocateCityByCoordinateUseCase newLocateCityByCoordinateUseCase() {
      return new LocateCityByCoordinateUseCase(singletonC.conditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final NameUpdateEventUserCase newNameUpdateEventUserCase() {
      return new NameUpdateEventUserCase(singletonC.editSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final RemoveActionUseCase newRemoveActionUseCase() {
      return new RemoveActionUseCase(singletonC.editSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final RemoveConditionUseCase newRemoveConditionUseCase() {
      return new RemoveConditionUseCase(singletonC.editSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    /**
     * Dispatcher only, like the execute-result loader; no repository is resolved.
     */
    public final ReleaseDeviceMonitorUseCase newReleaseDeviceMonitorUseCase() {
      return new ReleaseDeviceMonitorUseCase(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final RefreshCollectListUseCase newRefreshCollectListUseCase() {
      return new RefreshCollectListUseCase(singletonC.recommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final RefreshNormalListUseCase newRefreshNormalListUseCase() {
      return new RefreshNormalListUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final RefreshRecommendListUseCase newRefreshRecommendListUseCase() {
      return new RefreshRecommendListUseCase(singletonC.recommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final DeleteBatchSceneUseCase newDeleteBatchSceneUseCase() {
      return new DeleteBatchSceneUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final DeleteDbSceneUseCase newDeleteDbSceneUseCase() {
      return new DeleteDbSceneUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final DeleteSceneUseCase newDeleteSceneUseCase() {
      return new DeleteSceneUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final SaveEditSceneUseCase newSaveEditSceneUseCase() {
      return new SaveEditSceneUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final SaveRecommendUseCase newSaveRecommendUseCase() {
      return new SaveRecommendUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final SceneLogDetailUseCase newSceneLogDetailUseCase() {
      return new SceneLogDetailUseCase(singletonC.logRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final SceneLogDetailListUseCase newSceneLogDetailListUseCase() {
      return new SceneLogDetailListUseCase(singletonC.logRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final SceneLogsListUseCase newSceneLogsListUseCase() {
      return new SceneLogsListUseCase(singletonC.logRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final SortActionsUseCase newSortActionsUseCase() {
      return new SortActionsUseCase(singletonC.editSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final SortSceneListUseCase newSortSceneListUseCase() {
      return new SortSceneListUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final SwitchDbAutomationUseCase newSwitchDbAutomationUseCase() {
      return new SwitchDbAutomationUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final UnlikeDetailRecommendUseCase newUnlikeDetailRecommendUseCase() {
      return new UnlikeDetailRecommendUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final UnlikeRecommendUseCase newUnlikeRecommendUseCase() {
      return new UnlikeRecommendUseCase(singletonC.recommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final UpdateEditSceneUseCase newUpdateEditSceneUseCase() {
      return new UpdateEditSceneUseCase(singletonC.editSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final UpdateSceneExtConditionUseCase newUpdateSceneExtConditionUseCase() {
      return new UpdateSceneExtConditionUseCase(singletonC.editSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    /**
     * Validation combines the device and ext repositories; resolving either one may create the
     * shared scene service first.
     */
    public final ValidateSceneUseCase newValidateSceneUseCase() {
      return new ValidateSceneUseCase(singletonC.deviceRepositoryProvider.get(), singletonC.extRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final WriteDashboardRecommendConfig newWriteDashboardRecommendConfig() {
      return new WriteDashboardRecommendConfig(singletonC.preferenceStorageProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final WriteGuideShownConfig newWriteGuideShownConfig() {
      return new WriteGuideShownConfig(singletonC.preferenceStorageProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    /**
     * Assigns the guide-banner use case after construction; because of that order,
     * SceneHomeViewModel's constructor cannot see this field, which is set only once this method
     * runs.
     */
    public final SceneHomeViewModel injectSceneHomeViewModel(SceneHomeViewModel instance) {
      SceneHomeViewModel_MembersInjector.injectLoadGuideBannerSceneUseCase(instance, newLoadGuideBannerSceneUseCase());
      return instance;
    }

    /**
     * Plain SwitchingProviders, deliberately not memoized, so repeated get() calls yield distinct
     * ViewModels. The SavedStateHandle is not passed into any of them here.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam) {
      this.actionDatapointListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.automationListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.chooseCityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.chooseLinkageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.conditionDatapointListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.constructGuideViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.delayViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.deviceChooseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.deviceScenesVieModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.effectivePeriodViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.exceptionDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.executeResultViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.geofencingModeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.iconStyleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.invalidSceneViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.linkageTypeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.lockMemberViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.manualListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.messagePushViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.offlineDeviceListModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.recommendDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.recommendListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.sceneDashboardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.sceneDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.sceneExtensionInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.sceneHomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.sceneLogsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.sceneSortViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.timerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.weatherDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.weatherListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
    }

    /**
     * Keys are fully qualified class names, and the raw Provider cast lets each typed provider sit
     * in a map whose value type is Provider<ViewModel>. The expected size 31 matches the 31
     * entries.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(31).put("com.tuya.smart.scene.device.datapoint.ActionDatapointListViewModel", ((Provider) actionDatapointListViewModelProvider)).put("com.tuya.smart.scene.home.automation.AutomationListViewModel", ((Provider) automationListViewModelProvider)).put("com.tuya.samrt.scene.condition.position.ChooseCityViewModel", ((Provider) chooseCityViewModelProvider)).put("com.tuya.smart.scene.action.linkage.ChooseLinkageViewModel", ((Provider) chooseLinkageViewModelProvider)).put("com.tuya.smart.scene.device.datapoint.ConditionDatapointListViewModel", ((Provider) conditionDatapointListViewModelProvider)).put("com.tuya.smart.scene.construct.guide.ConstructGuideViewModel", ((Provider) constructGuideViewModelProvider)).put("com.tuya.smart.scene.action.delay.DelayViewModel", ((Provider) delayViewModelProvider)).put("com.tuya.smart.scene.device.choose.DeviceChooseViewModel", ((Provider) deviceChooseViewModelProvider)).put("com.tuya.smart.scene.home.device.DeviceScenesVieModel", ((Provider) deviceScenesVieModelProvider)).put("com.tuya.smart.scene.construct.extension.EffectivePeriodViewModel", ((Provider) effectivePeriodViewModelProvider)).put("com.tuya.smart.scene.record.exception.ExceptionDetailViewModel", ((Provider) exceptionDetailViewModelProvider)).put("com.tuya.smart.scene.home.execute.ExecuteResultViewModel", ((Provider) executeResultViewModelProvider)).put("com.tuya.samrt.scene.condition.geofencing.GeofencingModeViewModel", ((Provider) geofencingModeViewModelProvider)).put("com.tuya.smart.scene.construct.extension.IconStyleViewModel", ((Provider) iconStyleViewModelProvider)).put("com.tuya.smart.scene.home.invalid.InvalidSceneViewModel", ((Provider) invalidSceneViewModelProvider)).put("com.tuya.smart.scene.action.linkage.LinkageTypeViewModel", ((Provider) linkageTypeViewModelProvider)).put("com.tuya.samrt.scene.condition.member.LockMemberViewModel", ((Provider) lockMemberViewModelProvider)).put("com.tuya.smart.scene.home.manual.ManualListViewModel", ((Provider) manualListViewModelProvider)).put("com.tuya.smart.scene.action.push.MessagePushViewModel", ((Provider) messagePushViewModelProvider)).put("com.tuya.smart.scene.home.offline.OfflineDeviceListModel", ((Provider) offlineDeviceListModelProvider)).put("com.tuya.smart.scene.recommend.detail.RecommendDetailViewModel", ((Provider) recommendDetailViewModelProvider)).put("com.tuya.smart.scene.recommend.list.RecommendListViewModel", ((Provider) recommendListViewModelProvider)).put("com.tuya.smart.scene.home.dashboard.SceneDashboardViewModel", ((Provider) sceneDashboardViewModelProvider)).put("com.tuya.smart.scene.construct.detail.SceneDetailViewModel", ((Provider) sceneDetailViewModelProvider)).put("com.tuya.smart.scene.construct.extension.SceneExtensionInfoViewModel", ((Provider) sceneExtensionInfoViewModelProvider)).put("com.tuya.smart.scene.home.tab.SceneHomeViewModel", ((Provider) sceneHomeViewModelProvider)).put("com.tuya.smart.scene.record.list.SceneLogsViewModel", ((Provider) sceneLogsViewModelProvider)).put("com.tuya.smart.scene.home.sort.SceneSortViewModel", ((Provider) sceneSortViewModelProvider)).put("com.tuya.samrt.scene.condition.timer.TimerViewModel", ((Provider) timerViewModelProvider)).put("com.tuya.samrt.scene.condition.weather.detail.WeatherDetailViewModel", ((Provider) weatherDetailViewModelProvider)).put("com.tuya.samrt.scene.condition.weather.WeatherListViewModel", ((Provider) weatherListViewModelProvider)).build();
    }

    /**
     * ViewModel-level switching provider; it holds the root, the retained component and this
     * ViewModel component, since cases draw use cases from all three levels.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final DaggerApp_HiltComponents_SingletonC singletonC;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls the constructor with its arguments in positional order; a constructor
        // signature change on a ViewModel requires the same change to its case here.
        switch (id) {
          case 0: // com.tuya.smart.scene.device.datapoint.ActionDatapointListViewModel 
          // Four use cases: two datapoint loaders from this level, the action updater from the
          // root and the edit-scene loader.
          return (T) new ActionDatapointListViewModel(viewModelCImpl.newLoadActionDeviceDpListUseCase(), viewModelCImpl.newLoadActionGroupDpListUseCase(), singletonC.getUpdateEditActionUseCase(), viewModelCImpl.newLoadEditSceneUseCase());

          case 1: // com.tuya.smart.scene.home.automation.AutomationListViewModel 
          // Also receives a SceneOperateViewModelDelegate from the retained component; that method
          // builds a new delegate on each call, so this ViewModel does not share one with others.
          return (T) new AutomationListViewModel(viewModelCImpl.newLoadNormalAutomationListUseCase(), viewModelCImpl.newLoadInvalidAutomationListUseCase(), viewModelCImpl.newLoadRecommendListUseCase(), viewModelCImpl.newLoadCollectListUseCase(), activityRetainedCImpl.sceneOperateViewModelDelegate());

          case 2: // com.tuya.samrt.scene.condition.position.ChooseCityViewModel 
          // Gets the application Context directly from the module, not an Activity context.
          return (T) new ChooseCityViewModel(viewModelCImpl.newLocateCityByCoordinateUseCase(), viewModelCImpl.newLoadCityListUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 3: // com.tuya.smart.scene.action.linkage.ChooseLinkageViewModel 
          // Combines the network-backed manual and automation list loaders with the edit-side
          // action updater and loader.
          return (T) new ChooseLinkageViewModel(viewModelCImpl.newLoadNormalManualListFromNetUseCase(), viewModelCImpl.newLoadNormalAutomationListFromNetUseCase(), singletonC.getUpdateEditActionUseCase(), viewModelCImpl.newLoadEditSceneUseCase());

          case 4: // com.tuya.smart.scene.device.datapoint.ConditionDatapointListViewModel 
          return (T) new ConditionDatapointListViewModel(viewModelCImpl.newLoadConditionDeviceDpListUseCase(), viewModelCImpl.newLoadEditSceneUseCase(), singletonC.getUpdateEditConditionUseCase());

          case 5: // com.tuya.smart.scene.construct.guide.ConstructGuideViewModel 
          // Eight arguments mixing three levels: five from this component, two from the root
          // (condition updater and clear) and the application Context.
          return (T) new ConstructGuideViewModel(viewModelCImpl.newLoadRecommendListUseCase(), viewModelCImpl.newLoadConditionItemUseCase(), viewModelCImpl.newLoadConditionAllUseCase(), viewModelCImpl.newLoadSceneCreateLimitUseCase(), viewModelCImpl.newLoadEditSceneUseCase(), singletonC.getUpdateEditConditionUseCase(), singletonC.getClearEditSceneUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 6: // com.tuya.smart.scene.action.delay.DelayViewModel 
          return (T) new DelayViewModel(viewModelCImpl.newLoadEditSceneUseCase(), singletonC.getUpdateEditActionUseCase());

          case 7: // com.tuya.smart.scene.device.choose.DeviceChooseViewModel 
          // Builds four device-list use cases; all except the edit-scene loader resolve the shared
          // device repository.
          return (T) new DeviceChooseViewModel(viewModelCImpl.newLoadConditionDeviceListUseCase(), viewModelCImpl.newLoadLockDeviceListUseCase(), viewModelCImpl.newLoadFaceDeviceListUseCase(), viewModelCImpl.newLoadActionDeviceListUseCase(), viewModelCImpl.newLoadEditSceneUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 8: // com.tuya.smart.scene.home.device.DeviceScenesVieModel 
          // Two dependencies: the all-scene loader and a fresh delegate from the retained
          // component.
          return (T) new DeviceScenesVieModel(viewModelCImpl.newLoadSceneAllListUseCase(), activityRetainedCImpl.sceneOperateViewModelDelegate());

          case 9: // com.tuya.smart.scene.construct.extension.EffectivePeriodViewModel 
          return (T) new EffectivePeriodViewModel(viewModelCImpl.newLocateCityByCoordinateUseCase(), viewModelCImpl.newLocateCityByCityIdUseCase());

          case 10: // com.tuya.smart.scene.record.exception.ExceptionDetailViewModel 
          return (T) new ExceptionDetailViewModel(viewModelCImpl.newSceneLogDetailUseCase());

          case 11: // com.tuya.smart.scene.home.execute.ExecuteResultViewModel 
          // The two scene loaders come from the retained component while the execute-result and
          // release use cases come from this level; none of them is shared with another ViewModel.
          return (T) new ExecuteResultViewModel(viewModelCImpl.newLoadExecuteResultUseCase(), activityRetainedCImpl.newLoadSimpleSceneUseCase(), activityRetainedCImpl.newLoadSceneDetailUseCase(), viewModelCImpl.newReleaseDeviceMonitorUseCase());

          case 12: // com.tuya.samrt.scene.condition.geofencing.GeofencingModeViewModel 
          return (T) new GeofencingModeViewModel(singletonC.getUpdateEditConditionUseCase(), viewModelCImpl.newLoadEditSceneUseCase());

          case 13: // com.tuya.smart.scene.construct.extension.IconStyleViewModel 
          return (T) new IconStyleViewModel(viewModelCImpl.newLoadIconStyleUseCase(), viewModelCImpl.newGenerateIconStyleUseCase());

          case 14: // com.tuya.smart.scene.home.invalid.InvalidSceneViewModel 
          return (T) new InvalidSceneViewModel(viewModelCImpl.newLoadInvalidAutomationListUseCase(), viewModelCImpl.newLoadInvalidManualListUseCase(), viewModelCImpl.newDeleteBatchSceneUseCase());

          case 15: // com.tuya.smart.scene.action.linkage.LinkageTypeViewModel 
          return (T) new LinkageTypeViewModel(viewModelCImpl.newLoadEditSceneUseCase());

          case 16: // com.tuya.samrt.scene.condition.member.LockMemberViewModel 
          return (T) new LockMemberViewModel(viewModelCImpl.newLoadLockDeviceMemberListUseCase(), viewModelCImpl.newLoadEditSceneUseCase(), singletonC.getUpdateEditConditionUseCase());

          case 17: // com.tuya.smart.scene.home.manual.ManualListViewModel 
          // Takes the root's manual-list and execute-manual use cases, the same factory methods
          // that serve the widget, plus five from this level and a delegate from the retained
          // component.
          return (T) new ManualListViewModel(singletonC.newLoadNormalManualListUseCase(), viewModelCImpl.newLoadInvalidManualListUseCase(), activityRetainedCImpl.sceneOperateViewModelDelegate(), singletonC.newExecuteManualUseCase(), viewModelCImpl.newLoadSceneListByTypeUseCase(), viewModelCImpl.newLoadRecommendListUseCase(), viewModelCImpl.newLoadCollectListUseCase());

          case 18: // com.tuya.smart.scene.action.push.MessagePushViewModel 
          return (T) new MessagePushViewModel(viewModelCImpl.newLoadPushListUseCase(), singletonC.getUpdateEditActionUseCase(), viewModelCImpl.newLoadMobilePushUseCase(), viewModelCImpl.newLoadSmsPushUseCase(), viewModelCImpl.newLoadEditSceneUseCase(), viewModelCImpl.newLoadMobileStatusUseCase(), viewModelCImpl.newLoadSmsStatusUseCase());

          case 19: // com.tuya.smart.scene.home.offline.OfflineDeviceListModel 
          return (T) new OfflineDeviceListModel(viewModelCImpl.newLoadOfflineDeviceUserCase());

          case 20: // com.tuya.smart.scene.recommend.detail.RecommendDetailViewModel 
          // Eighteen constructor arguments, the application Context in the seventeenth position
          // among them; changing the order in the ViewModel requires the same change here.
          return (T) new RecommendDetailViewModel(viewModelCImpl.newSaveRecommendUseCase(), viewModelCImpl.newUnlikeDetailRecommendUseCase(), viewModelCImpl.newLoadRecommendDetailUseCase(), viewModelCImpl.newLoadDeviceRecommendDetailUseCase(), viewModelCImpl.newLoadPushListUseCase(), viewModelCImpl.newRefreshRecommendListUseCase(), viewModelCImpl.newLoadOemProductUrlUseCase(), viewModelCImpl.newLoadProductUrlUseCase(), viewModelCImpl.newLoadMobileStatusUseCase(), viewModelCImpl.newLoadSmsStatusUseCase(), viewModelCImpl.newUpdateEditSceneUseCase(), viewModelCImpl.newLoadEditSceneUseCase(), viewModelCImpl.newLoadConditionAllUseCase(), singletonC.getClearEditSceneUseCase(), singletonC.getUpdateEditActionUseCase(), viewModelCImpl.newRemoveActionUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.newRefreshNormalListUseCase());

          case 21: // com.tuya.smart.scene.recommend.list.RecommendListViewModel 
          return (T) new RecommendListViewModel(viewModelCImpl.newLoadRecommendListUseCase(), viewModelCImpl.newLoadCollectListUseCase(), viewModelCImpl.newRefreshRecommendListUseCase());

          case 22: // com.tuya.smart.scene.home.dashboard.SceneDashboardViewModel 
          // Pairs the dashboard config loader with its writer; both reach the same preference
          // storage object.
          return (T) new SceneDashboardViewModel(singletonC.newLoadNormalManualListUseCase(), viewModelCImpl.newLoadDashboardRecommendUseCase(), viewModelCImpl.newUnlikeRecommendUseCase(), viewModelCImpl.newLoadDashboardRecommendConfig(), viewModelCImpl.newRefreshRecommendListUseCase(), activityRetainedCImpl.sceneOperateViewModelDelegate(), viewModelCImpl.newWriteDashboardRecommendConfig());

          case 23: // com.tuya.smart.scene.construct.detail.SceneDetailViewModel 
          // Twenty constructor arguments drawn from all three levels: loaders, savers, validators
          // and sorters for one edit session, all acting on the shared edit and scene
          // repositories.
          return (T) new SceneDetailViewModel(viewModelCImpl.newLoadEditSceneUseCase(), viewModelCImpl.newUpdateEditSceneUseCase(), singletonC.getClearEditSceneUseCase(), activityRetainedCImpl.newLoadSceneDetailUseCase(), viewModelCImpl.newNameUpdateEventUserCase(), viewModelCImpl.newLoadConditionAllUseCase(), viewModelCImpl.newSaveEditSceneUseCase(), viewModelCImpl.newDeleteSceneUseCase(), activityRetainedCImpl.newLoadSimpleSceneUseCase(), singletonC.getUpdateEditConditionUseCase(), viewModelCImpl.newLoadConditionItemUseCase(), viewModelCImpl.newUpdateSceneExtConditionUseCase(), viewModelCImpl.newGenerateIconStyleUseCase(), activityRetainedCImpl.newSwitchAutomationUseCase(), viewModelCImpl.newValidateSceneUseCase(), viewModelCImpl.newRemoveConditionUseCase(), viewModelCImpl.newRemoveActionUseCase(), viewModelCImpl.newSortActionsUseCase(), viewModelCImpl.newLoadSceneChangeUseCase(), viewModelCImpl.newLoadIconStyleUseCase());

          case 24: // com.tuya.smart.scene.construct.extension.SceneExtensionInfoViewModel 
          return (T) new SceneExtensionInfoViewModel(viewModelCImpl.newLoadEditSceneUseCase(), viewModelCImpl.newUpdateSceneExtConditionUseCase(), viewModelCImpl.newGenerateIconStyleUseCase(), viewModelCImpl.newLoadIconStyleUseCase());

          case 25: // com.tuya.smart.scene.home.tab.SceneHomeViewModel 
          // Built by the factory with nine use cases, then passed through injectSceneHomeViewModel
          // to add the guide-banner use case as a field.
          return (T) viewModelCImpl.injectSceneHomeViewModel(SceneHomeViewModel_Factory.newInstance(viewModelCImpl.newRefreshNormalListUseCase(), viewModelCImpl.newRefreshRecommendListUseCase(), viewModelCImpl.newRefreshCollectListUseCase(), viewModelCImpl.newSwitchDbAutomationUseCase(), viewModelCImpl.newDeleteDbSceneUseCase(), activityRetainedCImpl.newLoadSceneDetailUseCase(), viewModelCImpl.newLoadSceneTabUseCase(), viewModelCImpl.newLoadGuideShownConfig(), viewModelCImpl.newWriteGuideShownConfig()));

          case 26: // com.tuya.smart.scene.record.list.SceneLogsViewModel 
          // The log list and log detail use cases share the log repository; scene detail comes
          // from the retained component.
          return (T) new SceneLogsViewModel(viewModelCImpl.newSceneLogsListUseCase(), activityRetainedCImpl.newLoadSceneDetailUseCase(), viewModelCImpl.newSceneLogDetailListUseCase());

          case 27: // com.tuya.smart.scene.home.sort.SceneSortViewModel 
          // Uses the root's manual-list use case, the same method that serves the widget and the
          // dashboard.
          return (T) new SceneSortViewModel(singletonC.newLoadNormalManualListUseCase(), viewModelCImpl.newLoadNormalAutomationListUseCase(), viewModelCImpl.newSortSceneListUseCase(), viewModelCImpl.newDeleteSceneUseCase());

          case 28: // com.tuya.samrt.scene.condition.timer.TimerViewModel 
          return (T) new TimerViewModel(viewModelCImpl.newLoadEditSceneUseCase(), singletonC.getUpdateEditConditionUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 29: // com.tuya.samrt.scene.condition.weather.detail.WeatherDetailViewModel 
          return (T) new WeatherDetailViewModel(viewModelCImpl.newLocateCityByCoordinateUseCase(), viewModelCImpl.newLoadWeatherDetailUseCase(), viewModelCImpl.newLoadEditWeatherDetailUseCase(), singletonC.getUpdateEditConditionUseCase(), viewModelCImpl.newLoadEditSceneUseCase());

          case 30: // com.tuya.samrt.scene.condition.weather.WeatherListViewModel 
          return (T) new WeatherListViewModel(viewModelCImpl.newLoadWeatherListUseCase());

          // An id outside 0 to 30 throws, which catches a provider created with a wrong id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained component that outlives individual activity instances; it owns the lifecycle object
  // and the module that creates SceneOperateViewModelDelegate.
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final SceneOperateViewModelDelegateModule sceneOperateViewModelDelegateModule;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized, so getActivityRetainedLifecycle returns one lifecycle object for this retained
     * component.
     */
    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        SceneOperateViewModelDelegateModule sceneOperateViewModelDelegateModuleParam) {
      this.singletonC = singletonC;
      this.sceneOperateViewModelDelegateModule = sceneOperateViewModelDelegateModuleParam;

      // Runs in the constructor so lifecycleProvider is set before any caller asks for the
      // lifecycle.
      initialize(sceneOperateViewModelDelegateModuleParam);

    }

    /**
     * Lives at this level because both delegates and ViewModels reach it through
     * activityRetainedCImpl; still unscoped, so a new use case on each call.
     */
    public final LoadSceneDetailUseCase newLoadSceneDetailUseCase() {
      return new LoadSceneDetailUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    public final LoadSimpleSceneUseCase newLoadSimpleSceneUseCase() {
      return new LoadSimpleSceneUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    /**
     * Each call builds four new use cases and asks the module for a delegate. The only shared
     * input is the application scope, the same cached object for every delegate.
     */
    public final SceneOperateViewModelDelegate sceneOperateViewModelDelegate() {
      return SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory.provideSceneOperateViewModelDelegate(sceneOperateViewModelDelegateModule, newLoadSceneDetailUseCase(), singletonC.newExecuteManualUseCase(), newLoadSimpleSceneUseCase(), newSwitchAutomationUseCase(), singletonC.applicationScopeProvider.get());
    }

    public final SwitchAutomationUseCase newSwitchAutomationUseCase() {
      return new SwitchAutomationUseCase(singletonC.sceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonC.appModule));
    }

    @SuppressWarnings("unchecked")
    public final void initialize(
        final SceneOperateViewModelDelegateModule sceneOperateViewModelDelegateModuleParam) {
      // DoubleCheck makes case 0 run once; later lookups return the cached lifecycle.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity under this retained component gets a new builder that points back here.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle; the first call creates it.
      return lifecycleProvider.get();
    }

    /**
     * Switching provider with a single case, 0, for the lifecycle.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final DaggerApp_HiltComponents_SingletonC singletonC;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates the lifecycle with no inputs; the memoizing wrapper keeps this from running
          // twice.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any other id fails with AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the modules for the root. Only applicationContextModule is mandatory; the other two
  // get default instances in build().
  public static final class Builder {
    public AppModule appModule;

    public ApplicationContextModule applicationContextModule;

    public RepositoryModule repositoryModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null; passing null is not a way to request the default, which comes only from
      // leaving the field unset.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // The one required module; it must be set before build(), or build() throws.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Although nothing is stored, a null argument still throws NullPointerException here.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // Optional; when it is never set, build() creates a RepositoryModule with its no-argument
      // constructor.
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Example: builder().applicationContextModule(m).build() yields a root with a new AppModule,
     * the given m and a new RepositoryModule; omitting m throws IllegalStateException.
     */
    public App_HiltComponents.SingletonC build() {
      // A missing AppModule is replaced by a new one, so callers only need to set it to substitute
      // their own.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Checked after the AppModule default but before the RepositoryModule default, so a missing
      // context module fails without creating the repository module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A default RepositoryModule is created only when none was supplied.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // The constructor stores the modules and immediately runs initialize(), so the returned root
      // is ready for any getter or child builder.
      return new DaggerApp_HiltComponents_SingletonC(appModule, applicationContextModule, repositoryModule);
    }
  }
}
