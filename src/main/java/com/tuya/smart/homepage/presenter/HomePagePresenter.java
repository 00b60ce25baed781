/*
 * Presents the home page fragment. The constructor registers on the SDK event bus, creates the
 * view manager with the fragment's own view under id 0, builds the router presenter and the model,
 * and runs a skill-tips check for the current home. It then records a stat event if the app
 * language changed, registers the home-page blocks and data observers on the common logic service,
 * and starts the family list block. Block events carry family list, home data, dashboard and
 * family name updates into HomeViewManager. HomeViewManager passes them on to every registered
 * view. The completion flag isCurrentFamilyInfoCompleted is written by several observers and read
 * when deciding whether the energy entrance is visible. onDestroy undoes the event bus
 * registration and destroys the model.
 */
package com.tuya.smart.homepage.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.commonbiz.api.family.bean.FamilyExtraInfoBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.service.R;
import com.tuya.smart.homepage.api.AbsHomeCommonLogicService;
import com.tuya.smart.homepage.api.HomeBlockLogKt;
import com.tuya.smart.homepage.api.VisibleContainer;
import com.tuya.smart.homepage.bean.HomeChangeBean;
import com.tuya.smart.homepage.bean.HomeDataWrapper;
import com.tuya.smart.homepage.common.block.FamilyUtilKt;
import com.tuya.smart.homepage.common.block.common.data.CommonIntBlock;
import com.tuya.smart.homepage.common.block.common.family.HomeFamilyListBlock;
import com.tuya.smart.homepage.common.block.inner.BeaconStatusUpdateBlock;
import com.tuya.smart.homepage.common.block.inner.BlueAndLocationPermissionResultBlock;
import com.tuya.smart.homepage.common.block.inner.DeviceGroupBlock;
import com.tuya.smart.homepage.common.block.inner.EnergyInfoRefreshBlock;
import com.tuya.smart.homepage.common.block.inner.HomeDeviceClickBlock;
import com.tuya.smart.homepage.common.block.inner.HomeRefreshBlock;
import com.tuya.smart.homepage.common.block.inner.IntelligenceBlock;
import com.tuya.smart.homepage.common.block.inner.SceneRecommendationHandler;
import com.tuya.smart.homepage.menu.api.AbsHomePageMenuService;
import com.tuya.smart.homepage.menu.api.HomePageMenuApi;
import com.tuya.smart.homepage.menu.api.HomePageMenuApiPresenter;
import com.tuya.smart.homepage.menu.api.IHomePageMenuService;
import com.tuya.smart.homepage.model.HomepageModel;
import com.tuya.smart.homepage.model.IHomepageModel;
import com.tuya.smart.homepage.model.manager.FamilyHomeDataManager;
import com.tuya.smart.homepage.simple.SimpleFamilyIdLogic;
import com.tuya.smart.homepage.utils.FamilyHomeUtils;
import com.tuya.smart.homepage.utils.LangChangeDetector;
import com.tuya.smart.homepage.utils.StatUtil;
import com.tuya.smart.homepage.view.api.IHomeView;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;
import com.tuya.smart.homepage.view.bean.RoomUIBean;
import com.tuya.smart.intelligence.api.SmartServiceHelper;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.social.auth.manager.api.alexa.AmazonLinkService;
import com.tuya.smart.social.auth.manager.api.alexa.ITuyaAmazonLogin;
import com.syteno.stencil.app.Constant;
import com.syteno.stencil.event.PersonalInfoEvent;
import com.syteno.stencil.event.type.PersonalInfoEventModel;
import com.syteno.stencil.utils.PadUtil;

import java.util.List;
import java.util.Map;

public class HomePagePresenter extends BasePresenter implements NetWorkStatusEvent, PersonalInfoEvent, HomePageMenuApiPresenter {

    private static final String TAG = "HomePagePresenter";

    /**
     * Set through setHomePageMenuApi; the gateway, energy and security click handlers do nothing
     * while it is null.
     */
    @Nullable
    private HomePageMenuApi homePageMenuApi;

    private IRouterPresenter mRouterPresenter;

    /**
     * Created in the constructor as a HomepageModel; onDestroy casts it to BaseModel to release
     * it.
     */
    public IHomepageModel mModel;

    private Activity mActivity;

    private Fragment mFragment;

    private HomeViewManager mHomeViewManager;

    private AbsFamilyService mAbsFamilyService;

    public HomePagePresenter(final Fragment fragment, IHomeView iHomeView, VisibleContainer visibleContainer) {
        super(fragment.getContext());
        // Paired with the unregister in onDestroy; without this call neither onEvent handler would
        // receive network or personal info events.
        TuyaSdk.getEventBus().register(this);
        mActivity = fragment.getActivity();
        mFragment = fragment;

        mHomeViewManager = new HomeViewManager();
        // Id 0 holds the fragment's own view; further views are added with registerExHomeView
        // under their own ids.
        mHomeViewManager.registerListener(0, iHomeView, null);

        mRouterPresenter = new RouterPresenter(mActivity);
        mModel = new HomepageModel(fragment.getContext(), fragment, mHandler);
        // May be null; every later use of the family service is guarded by a null check.
        mAbsFamilyService = MicroServiceManager.getInstance().findServiceByInterface(AbsFamilyService.class.getName());
        if (mAbsFamilyService != null) {
            checkSkillTips(mAbsFamilyService.getCurrentHomeId());
        }

        boolean isLangChanged = LangChangeDetector.isLanguageChanged(mActivity);
        L.d(TAG, "app language changed : " + isLangChanged);
        if (isLangChanged) {
            StatUtil.setStatEvent("4f472f9159e7fb624bc1dc388fe0951f");
        }

        //需要初始化的 block 和 service
        initLogic(visibleContainer);

        //菜单项显示隐藏监听
        addMenuStateListener(fragment.getViewLifecycleOwner());

    }

    /**
     * Each observer is bound to the given lifecycle owner, which the constructor takes from the
     * fragment's view lifecycle. The energy entrance is shown only if the menu flag is true and
     * either family info is complete or intelligence is not supported. For example, a flag of true
     * with incomplete info and intelligence supported keeps it hidden.
     */
    private void addMenuStateListener(LifecycleOwner lifecycleOwner) {
        IHomePageMenuService service = MicroContext.findServiceByInterface(AbsHomePageMenuService.class.getName());
        if (service != null) {
            service.observerOn("security", lifecycleOwner, (Boolean aBoolean) -> {
                mHomeViewManager.setSecurityEntranceVisible(aBoolean);
            });
            service.observerOn("energy", lifecycleOwner, (Boolean aBoolean) -> {
                mHomeViewManager.setEnergyEntranceVisible(aBoolean && (isCurrentFamilyInfoCompleted || !SmartServiceHelper.isSupportIntelligence()));
            });
            service.observerOn("ipc", lifecycleOwner, (Boolean aBoolean) -> {
                mHomeViewManager.setIpcPreviewVisible(aBoolean);
            });

            service.observerOn("gateway", lifecycleOwner, (Boolean aBoolean) -> {
                mHomeViewManager.setGatewayEntranceVisible(aBoolean);
            });
        }
    }

    /**
     * 提示用户更新skills
     */
    private void checkSkillTips(long homeId) {
        // Any Throwable from the skills check is only logged, so a failure cannot break presenter
        // construction or a family change. The check is skipped in pad UI style.
        try {
            AmazonLinkService amazonLinkService = MicroContext.findServiceByInterface(AmazonLinkService.class.getName());
            if (amazonLinkService != null && !PadUtil.isPadUiStyle()) {
                ITuyaAmazonLogin ITuyaAmazonLogin = amazonLinkService.getAmazonLoginInstance();
                if (ITuyaAmazonLogin != null) {
                    ITuyaAmazonLogin.checkSkillTips(mActivity, homeId);
                }
            }
        } catch (Throwable throwable) {
            L.e(TAG, throwable.getMessage(), throwable);
        }

    }

    /**
     * All home page data wiring depends on the logic service. If it is missing, no blocks or
     * observers are registered and the family list is never requested.
     */
    private void initLogic(VisibleContainer visibleContainer) {
        AbsHomeCommonLogicService logicService = MicroContext.findServiceByInterface(AbsHomeCommonLogicService.class.getName());

        if (logicService != null) {
            logicService.addLogic(new DeviceGroupBlock(mActivity, mFragment));
            logicService.addLogic(new HomeDeviceClickBlock(mActivity, mFragment));
            logicService.addLogic(new BlueAndLocationPermissionResultBlock(mActivity, mFragment));
            logicService.addLogic(new SceneRecommendationHandler(mActivity, mFragment, visibleContainer));
            logicService.addLogic(new HomeRefreshBlock(mFragment));
            logicService.addLogic(new HomeFamilyListBlock(mActivity, mFragment));
            logicService.addLogic(new BeaconStatusUpdateBlock(mFragment));
            // The two CommonIntBlock instances differ only in their key, one for adding devices
            // and one for adding scenes.
            logicService.addLogic(new CommonIntBlock(mFragment, "home_go_to_add_device", null));
            logicService.addLogic(new CommonIntBlock(mFragment, "home_go_to_add_scene", null));
            logicService.addLogic(new IntelligenceBlock(mFragment));
            logicService.addLogic(new EnergyInfoRefreshBlock(mFragment));


            //监听 familyId 变化并检查 Skill Tips
            new SimpleFamilyIdLogic(mFragment, ((familyId) -> checkSkillTips(familyId))).addListener();

            logicService.addDataObserver("home_family_name_changed", (String familyName) -> {
                        mHomeViewManager.updateFamilyName(familyName);
                    }, mFragment
            );

            //在非当前家庭内提示被移除弹窗
            logicService.addDataObserver("home_current_family_removed", (Bundle bundle) -> {
                // Shows the dialog only when the removal was not made by the current user. The
                // title is the localized removal title followed by the family name in quotes: a
                // family named Flat yields the title text plus "Flat" in double quotes. The dialog
                // is requested by routing to "home" with event_type "show_dialog".
                if (!bundle.getBoolean("byCurrentUser")) {
                    String subTitle = String.format(mActivity.getResources().getString(R.string.ty_remove_out_family_title) + "\"%s\"", bundle.getString("familyName"));
                    UrlBuilder urlBuilder = new UrlBuilder(mActivity, "home");
                    Bundle b = new Bundle();
                    b.putString("event_type", "show_dialog");
                    b.putString("dialog_txt", mActivity.getResources().getString(R.string.ty_remove_out_family_subtitle));
                    b.putString("confirm_button", mActivity.getResources().getString(R.string.got_it));
                    b.putString("dialog_title", subTitle);
                    b.putString("dialog_id", "current_family_removed");
                    urlBuilder.putExtras(b);
                    UrlRouter.execute(urlBuilder);
                }
            }, mFragment);

            //家庭列表监听
            logicService.addDataObserver("home_available_family_changed", (HomeChangeBean homeChangeBean) -> {
                        HomeBean currentHome = homeChangeBean.getHome();
                        List<HomeBean> families = homeChangeBean.getFamilies();
                        FamilyExtraInfoBean extraInfoBean = null;
                        // Extra info is looked up only for a home with a non-zero id. If the cache
                        // is empty a warning is logged and the helpers below receive null extra
                        // info.
                        if (mAbsFamilyService != null && currentHome != null && currentHome.getHomeId() != 0) {
                            Map<Long, FamilyExtraInfoBean> map = mAbsFamilyService.getHomeExtraCache();
                            if (map == null || map.isEmpty()) {
                                L.w(TAG, "HomeExtraCache is not ready!!!");
                            } else {
                                extraInfoBean = map.get(currentHome.getHomeId());
                            }
                        }
                        L.d(TAG, "extraInfoBean: " + (extraInfoBean == null ? "null" : extraInfoBean.getDefaultHome()));

                        // The toolbar follows whether the home function manager should show, while
                        // the completion flag is stored for later energy-entrance checks.
                        updateToolbar(FamilyHomeUtils.showHomeFuncManager(mActivity, families, currentHome, extraInfoBean));
                        //自动展示仪表盘
                        isCurrentFamilyInfoCompleted = FamilyHomeUtils.isFamilyInfoCompleted(mActivity, currentHome, extraInfoBean);
                        mHomeViewManager.updateDashboard(isCurrentFamilyInfoCompleted);
                    },
                    mFragment);

            //家庭信息更新完成通知
            logicService.addDataObserver("home_family_info_complete", (Integer integer) -> {
                        // The flag is set before the menu entrances are re-checked, so later
                        // energy visibility checks see the family as complete.
                        isCurrentFamilyInfoCompleted = true;
                        HomePageMenuApi menuApi = MicroContext.findServiceByInterface(AbsHomePageMenuService.class.getName());
                        if (menuApi != null && mAbsFamilyService != null) {
                            menuApi.checkHomeMenuEntrance(mAbsFamilyService.getCurrentHomeId());
                        }
                        mHomeViewManager.onFamilyUpdated();
                    },
                    mFragment);

            logicService.addDataObserver("home_leave_family", (Integer integer) -> {
                        //重新拉取，离开家庭(家庭dissolve)
                        requestAvailableFamilies();
                    },
                    mFragment);

            // Registered without the fragment argument given to most other observers.
            logicService.addDataObserver("home_dashboard_changed", (Boolean bool) -> {
                mHomeViewManager.updateDashboard(bool);
            });

            // home state
            logicService.addDataObserver("home_family_state_changed", isTrue -> {
                // The lambda parameter is untyped, so it is cast to boolean; a null value would
                // fail on unboxing.
                updateToolbar((boolean) isTrue);
            });
            logicService.addDataObserver("home_data", (HomeDataWrapper dataWrapper) -> {
                HomeBean homeBean = dataWrapper.getHomeBean();
                HomeBlockLogKt.log(TAG, "receive home data status change, update success:" + (homeBean != null));
                if (homeBean == null) {
                    return;
                }
                // The flag is computed first so that updateDashboard, reCheckEnergyEntrance and
                // the toolbar update below all use the fresh value.
                isCurrentFamilyInfoCompleted = FamilyHomeUtils.isFamilyInfoCompleted(dataWrapper.getActivity(), homeBean, mModel.getCurrentFamilyExtraInfo(homeBean));
                mHomeViewManager.updateDashboard(isCurrentFamilyInfoCompleted);
                // update device & group state from here
                mHomeViewManager.startDeviceDiscovery();
                // 能量中心入口显隐
                reCheckEnergyEntrance();

                // Only switches the toolbar on; incomplete info does not reset the toolbar here.
                if (isCurrentFamilyInfoCompleted) {
                    updateToolbar(true);
                }

                // 请求设备联动推荐数据
                requestDeviceSceneRecommendData(homeBean);
            }, mFragment);

            // Marks the family list block for auto start and also runs it once now with no
            // argument.
            logicService.addAutoStart("home_family_list");
            logicService.executeBlock("home_family_list", null);
        }
    }

    /**
     * 监听网络状态
     *
     * @param eventModel
     */
    @Override
    public void onEvent(NetWorkStatusEventModel eventModel) {
        netStatusCheck(eventModel.isAvailable());
    }

    /**
     * 监听个人信息
     *
     * @param event
     */
    @Override
    public void onEvent(PersonalInfoEventModel event) {
        mHomeViewManager.updateHeadPic();
    }

    /**
     * Starts false, so the energy entrance stays hidden until family info is complete, unless
     * intelligence is not supported.
     */
    private boolean isCurrentFamilyInfoCompleted = false;

    @Override
    public void setHomePageMenuApi(@Nullable HomePageMenuApi hMenuApi) {
        this.homePageMenuApi = hMenuApi;
    }

    private static final int REQUEST_CREATE_FIRST_FAMILY = 0x3034;
    private static final int RESULT_CANCEL = -2;

    /**
     * When the first-family creation screen returns with RESULT_CANCEL (-2), Constant is told that
     * the creation was cancelled; other request codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CREATE_FIRST_FAMILY:
                if (resultCode == RESULT_CANCEL) {
                    Constant.onFirstFamilyCreationCancelled();
                }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cast assumes the model is a BaseModel, which holds for the HomepageModel created in
        // the constructor.
        if (mModel != null) {
            ((BaseModel) mModel).onDestroy();
        }
        TuyaSdk.getEventBus().unregister(this);
    }

    private void netStatusCheck(boolean netAvailable) {
        mHomeViewManager.onNetworkStatusChange(netAvailable);
    }

    /**
     * 显示/隐藏 能量管理中心入口
     */
    private void reCheckEnergyEntrance() {
        // Applies the same visibility rule as the energy observer, but reads the current menu flag
        // directly after home data arrives.
        IHomePageMenuService service = MicroContext.findServiceByInterface(AbsHomePageMenuService.class.getName());
        if (service != null) {
            boolean energyMenuVisibility = service.getMenuVisibility("energy");
            mHomeViewManager.setEnergyEntranceVisible(energyMenuVisibility && (isCurrentFamilyInfoCompleted || !SmartServiceHelper.isSupportIntelligence()));
        }
    }

    public void onResume() {
        // Polls current availability so the view reflects the network state on resume, alongside
        // event-bus updates.
        netStatusCheck(NetworkUtil.isNetworkAvailable(mActivity));
    }

    public void onSpeechClick() {
        StatUtil.setStatEvent("d077b17f40473eecb363881a6404faec");
        mRouterPresenter.gotoSpeech();
    }

    public void onNetWorkErrorClick() {
        mRouterPresenter.gotoNetCheck();
    }

    public void onHeaderClicked() {
        mRouterPresenter.gotoPersonalInfo();
    }

    /**
     * Runs the "refresh_mesh" block when the user pulls to refresh; nothing happens without the
     * logic service.
     */
    public void onNotifyPullRefresh() {
        AbsHomeCommonLogicService service = MicroContext.findServiceByInterface(AbsHomeCommonLogicService.class.getName());

        if (service != null) {
            service.executeBlock("refresh_mesh", null);
        }
    }

    /**
     * The room filter is handed to the view manager together with the view under the given id.
     */
    public void registerExHomeView(long id, IHomeView view, IRoomFilter roomFilter) {
        mHomeViewManager.registerListener(id, view, roomFilter);
    }

    public void unregisterExHomeView(long id) {
        mHomeViewManager.unregisterListener(id);
    }

    private void updateToolbar(boolean isCurrentFamilyInfoCompleted) {
        mHomeViewManager.updateToolbar(isCurrentFamilyInfoCompleted);
    }

    public void updateData(List<RoomUIBean> deviceRoomBeans, List<HomeItemUIBean> shortCuts) {
        //公共部分数据回调更新
        if (mAbsFamilyService != null) {
            // Refreshes only the family name from the family service's current home name.
            mHomeViewManager.updateFamilyName(mAbsFamilyService.getCurrentHomeName());
        }
    }

    public void destroyFamilyService() {
        if (mAbsFamilyService != null) {
            mAbsFamilyService.onDestroy();
        }
    }

    /**
     * Runs the same family list block as at startup; also triggered when the user leaves a family.
     */
    public void requestAvailableFamilies() {
        AbsHomeCommonLogicService logicService = MicroContext.findServiceByInterface(AbsHomeCommonLogicService.class.getName());
        if (logicService != null) {
            logicService.executeBlock("home_family_list", null);
        }
    }


    private void requestDeviceSceneRecommendData(HomeBean currentHome) {
        FamilyHomeDataManager.getInstance().requestDeviceSceneRecommendData(currentHome);
    }

    public boolean isInCurrentFamilyAdmin() {
        return FamilyUtilKt.isFamilyAdmin();
    }

    /**
     * The gateway, energy and security handlers share one guard: the menu api and family service
     * must exist and the current home id must be non-zero, otherwise the click is ignored.
     */
    @Override
    public void onElectionGatewayClick() {
        if (homePageMenuApi != null && mAbsFamilyService != null) {
            long homeId = mAbsFamilyService.getCurrentHomeId();
            if (0 == homeId)
                return;
            homePageMenuApi.gotoHomeElectionGateway(mFragment.getActivity());
        }
    }

    @Override
    public void onEnergyManagementClick() {
        if (homePageMenuApi != null && mAbsFamilyService != null) {
            long homeId = mAbsFamilyService.getCurrentHomeId();
            if (0 == homeId)
                return;
            homePageMenuApi.gotoHomeEnergyManagement(mFragment.getActivity());
        }
    }

    @Override
    public void onSecurityClick() {
        if (homePageMenuApi != null && mAbsFamilyService != null) {
            long homeId = mAbsFamilyService.getCurrentHomeId();
            if (0 == homeId)
                return;
            homePageMenuApi.gotoHomeSecurity(mFragment.getContext());
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }
}
