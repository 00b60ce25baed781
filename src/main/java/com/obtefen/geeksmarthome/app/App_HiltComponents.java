/*
 * Declares the abstract component types of the app's dependency graph as a tree rooted at
 * SingletonC. SingletonC builds ActivityRetainedC and ServiceC. ActivityRetainedC builds
 * ActivityC. ActivityC builds FragmentC and ViewC and supplies the ViewModel factory entry points
 * that lead to ViewModelC. FragmentC builds ViewWithFragmentC. Each parent-to-child link is
 * expressed only through the builder entry point a class implements: Hilt's component managers
 * cast the parent to it, fetch the child's builder and call it once per Android object. The inject
 * methods take one screen, fragment or widget and fill its injected members, while the accessors
 * on SingletonC hand single objects out of the root graph to code that is not injected itself.
 */
package com.obtefen.geeksmarthome.app;

import com.tuya.samrt.scene.condition.geofencing.GeofencingModeActivity;
import com.tuya.samrt.scene.condition.member.LockMemberActivity;
import com.tuya.samrt.scene.condition.position.ChooseCityActivity;
import com.tuya.samrt.scene.condition.timer.TimerActivity;
import com.tuya.samrt.scene.condition.timer.TimerOptionActivity;
import com.tuya.samrt.scene.condition.weather.WeatherListActivity;
import com.tuya.samrt.scene.condition.weather.detail.SunTimerDialogFragment;
import com.tuya.samrt.scene.condition.weather.detail.WeatherDetailActivity;
import com.tuya.samrt.scene.condition.weather.detail.WeatherEnumFragment;
import com.tuya.smart.scene.action.delay.DelayActivity;
import com.tuya.smart.scene.action.linkage.ChooseLinkageActivity;
import com.tuya.smart.scene.action.linkage.LinkageTypeListActivity;
import com.tuya.smart.scene.action.push.MessagePushActivity;
import com.tuya.smart.scene.action.push.ShoppingServiceFragment;
import com.tuya.smart.scene.construct.detail.ActionDialogFragment;
import com.tuya.smart.scene.construct.detail.ConditionDialogFragment;
import com.tuya.smart.scene.construct.detail.SceneDetailActionFragment;
import com.tuya.smart.scene.construct.detail.SceneDetailActivity;
import com.tuya.smart.scene.construct.detail.SceneDetailConditionFragment;
import com.tuya.smart.scene.construct.extension.EffectivePeriodActivity;
import com.tuya.smart.scene.construct.extension.IconStyleActivity;
import com.tuya.smart.scene.construct.extension.SceneExtensionInfoActivity;
import com.tuya.smart.scene.construct.guide.ConstructActionFragment;
import com.tuya.smart.scene.construct.guide.ConstructConditionFragment;
import com.tuya.smart.scene.construct.guide.ConstructGuideActivity;
import com.tuya.smart.scene.construct.guide.ConstructGuideActivity_GeneratedInjector;
import com.tuya.smart.scene.core.domain.edit.ClearEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditActionUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadDeviceRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendMatchTwoUseCase;
import com.tuya.smart.scene.device.choose.DeviceChooseActivity;
import com.tuya.smart.scene.device.choose.DeviceChooseActivity_GeneratedInjector;
import com.tuya.smart.scene.device.choose.DeviceChooseFragment;
import com.tuya.smart.scene.device.datapoint.ActionDatapointListActivity;
import com.tuya.smart.scene.device.datapoint.ActionDatapointListActivity_GeneratedInjector;
import com.tuya.smart.scene.device.datapoint.ConditionDatapointListActivity;
import com.tuya.smart.scene.device.datapoint.ConditionDatapointListActivity_GeneratedInjector;
import com.tuya.smart.scene.device.datapoint.detail.DeviceCalTypeActivity;
import com.tuya.smart.scene.device.datapoint.detail.DeviceConditionDetailActivity;
import com.tuya.smart.scene.device.datapoint.detail.DeviceOtherTypeFragment;
import com.tuya.smart.scene.device.datapoint.detail.DeviceValueTypeFragment;
import com.tuya.smart.scene.home.automation.AutomationListFragment;
import com.tuya.smart.scene.home.automation.NormalAutomationListFragment;
import com.tuya.smart.scene.home.dashboard.SceneDashboardFragment;
import com.tuya.smart.scene.home.device.DeviceScenesActivity;
import com.tuya.smart.scene.home.execute.ExecuteResultFragment;
import com.tuya.smart.scene.home.invalid.SceneInvalidDialogActivity;
import com.tuya.smart.scene.home.manual.ManualListFragment;
import com.tuya.smart.scene.home.manual.NormalManualListFragment;
import com.tuya.smart.scene.home.offline.SceneOfflineDeviceListDialogFragment;
import com.tuya.smart.scene.home.sort.SceneSortActivity;
import com.tuya.smart.scene.home.tab.SceneViewPagerFragment;
import com.tuya.smart.scene.home.widget.GuideDialogFragment;
import com.tuya.smart.scene.recommend.detail.RecommendDetailActivity;
import com.tuya.smart.scene.recommend.list.RecommendListFragment;
import com.tuya.smart.scene.record.detail.SceneLogDetailActivity;
import com.tuya.smart.scene.record.exception.ExceptionDetailActivity;
import com.tuya.smart.scene.record.list.SceneLogsActivity;
import com.tuya.smart.scene.repository.api.DeviceRepository;
import com.tuya.smart.scene.repository.api.EditSceneRepository;
import com.tuya.smart.scene.widget.SceneAppWidget;
import com.tuya.smart.scene.widget.SceneAppWidget_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import kotlinx.coroutines.CoroutineScope;

/**
 * The component classes of the app's Hilt tree, written out as Hilt 2.40.5 would generate them for
 * {@code @HiltAndroidApp App} (no annotation processor runs in this build).
 * DaggerApp_HiltComponents_SingletonC and its nested classes implement them. Each class lists the
 * entry points Hilt's runtime casts it to, and the inject and accessor methods that the vendor
 * scene module's entry points declare.
 */
public final class App_HiltComponents {
  /**
   * Private so the outer class is never instantiated; it serves only to group the nested component
   * types.
   */
  private App_HiltComponents() {
  }

  /**
   * Root of the tree, one per application. App_GeneratedInjector lets the application be injected
   * from it, and the two builder entry points let the managers create ActivityRetainedC and
   * ServiceC from it. FragmentGetContextFixEntryPoint exposes the flag that Hilt fragments read
   * for their getContext behaviour.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      SceneAppWidget_GeneratedInjector {
    /**
     * Fills the widget's injected members from the root graph. This tree has no receiver-level
     * component, so the widget is injected straight from SingletonC.
     */
    public abstract void injectSceneAppWidget(SceneAppWidget sceneAppWidget);

    /**
     * Dagger matches an accessor by its return type and empty argument list, not by its name, so
     * this returns the CoroutineScope bound in the singleton graph.
     */
    public abstract CoroutineScope getApplicationScope();

    /**
     * Hands the EditSceneRepository binding to callers that obtain it through an entry point
     * rather than by injection.
     */
    public abstract EditSceneRepository getEditSceneRepository();

    public abstract ClearEditSceneUseCase getClearEditSceneUseCase();

    /**
     * Same pattern as the repository accessor above, for DeviceRepository.
     */
    public abstract DeviceRepository getDeviceRepository();

    /**
     * The two update use cases come from the root graph, so every caller of these accessors is
     * served from the same singleton-level bindings.
     */
    public abstract UpdateEditConditionUseCase getUpdateEditConditionUseCase();

    public abstract UpdateEditActionUseCase getUpdateEditActionUseCase();

    /**
     * Named after its return type with no get prefix. Dagger still treats it as a provision method
     * because it takes no arguments and returns a bound type.
     */
    public abstract LoadDeviceRecommendListUseCase LoadDeviceRecommendListUseCase();

    /**
     * Same shape as the accessor above, for LoadRecommendMatchTwoUseCase.
     */
    public abstract LoadRecommendMatchTwoUseCase LoadRecommendMatchTwoUseCase();
  }

  /**
   * Survives configuration changes of one activity, so anything scoped here outlasts each
   * ActivityC built beneath it. It hands out the activity builder and the retained lifecycle that
   * Hilt clears when the activity finishes for good.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Returned by SingletonC to the retained-component manager. It only offers build(), since
     * nothing Android-specific is bound at this level.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity, built from ActivityRetainedC, so its bindings can draw on the
   * retained and singleton levels too. Besides the four injector interfaces, it implements the
   * entry points read by the default ViewModel factory and HiltViewModelFactory, plus the fragment
   * and view builders, so every component below an activity starts from here.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      ActionDatapointListActivity_GeneratedInjector,
      ConditionDatapointListActivity_GeneratedInjector,
      ConstructGuideActivity_GeneratedInjector,
      DeviceChooseActivity_GeneratedInjector {
    /**
     * Each inject method fills one activity's injected members; a screen missing from this list
     * gets nothing injected from this component.
     */
    public abstract void injectActionDatapointListActivity(
        ActionDatapointListActivity actionDatapointListActivity);

    public abstract void injectChooseCityActivity(ChooseCityActivity chooseCityActivity);

    public abstract void injectChooseLinkageActivity(ChooseLinkageActivity chooseLinkageActivity);

    public abstract void injectConditionDatapointListActivity(
        ConditionDatapointListActivity conditionDatapointListActivity);

    public abstract void injectConstructGuideActivity(
        ConstructGuideActivity constructGuideActivity);

    public abstract void injectDelayActivity(DelayActivity delayActivity);

    public abstract void injectDeviceCalTypeActivity(DeviceCalTypeActivity deviceCalTypeActivity);

    public abstract void injectDeviceChooseActivity(DeviceChooseActivity deviceChooseActivity);

    public abstract void injectDeviceConditionDetailActivity(
        DeviceConditionDetailActivity deviceConditionDetailActivity);

    public abstract void injectDeviceScenesActivity(DeviceScenesActivity deviceScenesActivity);

    public abstract void injectEffectivePeriodActivity(
        EffectivePeriodActivity effectivePeriodActivity);

    public abstract void injectExceptionDetailActivity(
        ExceptionDetailActivity exceptionDetailActivity);

    public abstract void injectGeofencingModeActivity(
        GeofencingModeActivity geofencingModeActivity);

    public abstract void injectIconStyleActivity(IconStyleActivity iconStyleActivity);

    public abstract void injectLinkageTypeListActivity(
        LinkageTypeListActivity linkageTypeListActivity);

    public abstract void injectLockMemberActivity(LockMemberActivity lockMemberActivity);

    public abstract void injectMessagePushActivity(MessagePushActivity messagePushActivity);

    public abstract void injectRecommendDetailActivity(
        RecommendDetailActivity recommendDetailActivity);

    public abstract void injectSceneDetailActivity(SceneDetailActivity sceneDetailActivity);

    public abstract void injectSceneExtensionInfoActivity(
        SceneExtensionInfoActivity sceneExtensionInfoActivity);

    public abstract void injectSceneInvalidDialogActivity(
        SceneInvalidDialogActivity sceneInvalidDialogActivity);

    public abstract void injectSceneLogDetailActivity(
        SceneLogDetailActivity sceneLogDetailActivity);

    public abstract void injectSceneLogsActivity(SceneLogsActivity sceneLogsActivity);

    public abstract void injectSceneSortActivity(SceneSortActivity sceneSortActivity);

    public abstract void injectTimerActivity(TimerActivity timerActivity);

    public abstract void injectTimerOptionActivity(TimerOptionActivity timerOptionActivity);

    public abstract void injectWeatherDetailActivity(WeatherDetailActivity weatherDetailActivity);

    public abstract void injectWeatherListActivity(WeatherListActivity weatherListActivity);

    /**
     * The activity manager binds the Activity instance through this builder before calling
     * build(), so bindings in ActivityC can depend on the current activity.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One instance per ViewModel. Its entry point gives HiltViewModelFactory the map of ViewModel
   * providers keyed by class name, which the factory uses to create each requested ViewModel.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * The factory passes the SavedStateHandle of the ViewModel being created through this builder
     * before build().
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Serves views attached directly to an activity and is built from ActivityC. It declares no
   * inject methods of its own.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment, built from the hosting activity's ActivityC, so a fragment also sees that
   * activity's bindings. It supplies the fragment-level ViewModel factory entry point and the
   * builder for ViewWithFragmentC.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Each method fills one fragment's injected members. Dialog fragments are listed here as well,
     * because they go through the same fragment manager path.
     */
    public abstract void injectActionDialogFragment(ActionDialogFragment actionDialogFragment);

    public abstract void injectAutomationListFragment(
        AutomationListFragment automationListFragment);

    public abstract void injectConditionDialogFragment(
        ConditionDialogFragment conditionDialogFragment);

    public abstract void injectConstructActionFragment(
        ConstructActionFragment constructActionFragment);

    public abstract void injectConstructConditionFragment(
        ConstructConditionFragment constructConditionFragment);

    public abstract void injectDeviceChooseFragment(DeviceChooseFragment deviceChooseFragment);

    public abstract void injectDeviceOtherTypeFragment(
        DeviceOtherTypeFragment deviceOtherTypeFragment);

    public abstract void injectDeviceValueTypeFragment(
        DeviceValueTypeFragment deviceValueTypeFragment);

    public abstract void injectExecuteResultFragment(ExecuteResultFragment executeResultFragment);

    public abstract void injectGuideDialogFragment(GuideDialogFragment guideDialogFragment);

    public abstract void injectManualListFragment(ManualListFragment manualListFragment);

    public abstract void injectNormalAutomationListFragment(
        NormalAutomationListFragment normalAutomationListFragment);

    public abstract void injectNormalManualListFragment(
        NormalManualListFragment normalManualListFragment);

    public abstract void injectRecommendListFragment(RecommendListFragment recommendListFragment);

    public abstract void injectSceneDashboardFragment(
        SceneDashboardFragment sceneDashboardFragment);

    public abstract void injectSceneDetailActionFragment(
        SceneDetailActionFragment sceneDetailActionFragment);

    public abstract void injectSceneDetailConditionFragment(
        SceneDetailConditionFragment sceneDetailConditionFragment);

    public abstract void injectSceneOfflineDeviceListDialogFragment(
        SceneOfflineDeviceListDialogFragment sceneOfflineDeviceListDialogFragment);

    public abstract void injectSceneViewPagerFragment(
        SceneViewPagerFragment sceneViewPagerFragment);

    public abstract void injectShoppingServiceFragment(
        ShoppingServiceFragment shoppingServiceFragment);

    public abstract void injectSunTimerDialogFragment(
        SunTimerDialogFragment sunTimerDialogFragment);

    public abstract void injectWeatherEnumFragment(WeatherEnumFragment weatherEnumFragment);

    /**
     * The fragment manager binds the Fragment instance through this builder before build(), tying
     * the new component to that fragment.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Serves views inside a fragment. It is built from FragmentC, so such views can reach fragment
   * as well as activity bindings.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One per service, built from SingletonC through ServiceComponentBuilderEntryPoint. It declares
   * no inject methods of its own.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * The service manager binds the Service instance through this builder before build().
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
