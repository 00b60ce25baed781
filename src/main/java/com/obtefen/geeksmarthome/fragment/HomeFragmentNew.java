/*
 * Shows the signed-in user's devices on a home screen, with one swipeable page of device cards per
 * Tuya room plus an "all devices" page, along with a weekday and date label, a banner of ads, and
 * toolbar actions. Three global lists in MainProcessApp are flattened by collectDevices into
 * allDeviceData: server devices, door-lock authorizations and Tuya devices. setupDevicePager
 * builds one MyRoomWrapper and MyDevicePagerViewHolder per page. bindDevicesToPagers then filters
 * allDeviceData into each wrapper and copies it into that page's adapter list. Server fetches in
 * lazyLoad, bus events and the Tuya device listener all end in that rebuild, or set loadPending so
 * a later loadIfNeeded reloads.
 */
package com.obtefen.geeksmarthome.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.device.ChooseDeviceTypeActivity;
import com.obtefen.geeksmarthome.activity.doorlock.AuthDoorLockControllerActivity;
import com.obtefen.geeksmarthome.activity.doorlock.DoorLockControllerActivity;
import com.obtefen.geeksmarthome.activity.doorlock.DoorLockSettingsActivity;
import com.obtefen.geeksmarthome.activity.ir.IRRemoteControllerSettingsActivity;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bclz.YZMDeviceSettingActivity;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bclz.YZMMDeviceControlActivity;
import com.obtefen.geeksmarthome.activity.notice.NoticeActivity;
import com.obtefen.geeksmarthome.activity.other.WebViewActivity;
import com.obtefen.geeksmarthome.activity.room.RoomManagementActivity;
import com.obtefen.geeksmarthome.activity.ttlock.TTDoorLockGatewaySettingsActivity;
import com.obtefen.geeksmarthome.activity.ttlock.TTLockControllerActivity;
import com.obtefen.geeksmarthome.activity.ttlock.TTLockSettingActivity;
import com.obtefen.geeksmarthome.activity.ttlock.TTLockShareSettingActivity;
import com.obtefen.geeksmarthome.adapter.MyMagicIndicatorNavigator;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.api.SystemApi;
import com.obtefen.geeksmarthome.api.UserApi;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.bean.AdBean;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.bean.DeviceListBean;
import com.obtefen.geeksmarthome.bean.DeviceOrAuthBean;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.compose.ComposeMainActivity;
import com.obtefen.geeksmarthome.doorlock.DLObj;
import com.obtefen.geeksmarthome.event.AddDeviceEvent;
import com.obtefen.geeksmarthome.event.AddTuyaDeviceEvent;
import com.obtefen.geeksmarthome.event.AddTuyaRoomEvent;
import com.obtefen.geeksmarthome.event.DeleteDeviceEvent;
import com.obtefen.geeksmarthome.event.DeviceChangeRoomEvent;
import com.obtefen.geeksmarthome.event.DeviceListChangedEvent;
import com.obtefen.geeksmarthome.event.EditDeviceEvent;
import com.obtefen.geeksmarthome.event.GetTuyaHomeDetailEvent;
import com.obtefen.geeksmarthome.event.GetTuyaSceneListEvent;
import com.obtefen.geeksmarthome.event.MessageUnreadChangedEvent;
import com.obtefen.geeksmarthome.event.RemoveTuyaRoomEvent;
import com.obtefen.geeksmarthome.event.RoomNameChangedEvent;
import com.obtefen.geeksmarthome.event.SystemMessageListChangedEvent;
import com.obtefen.geeksmarthome.event.TuyaDeleteDeviceEvent;
import com.obtefen.geeksmarthome.event.TuyaRenameDeviceEvent;
import com.obtefen.geeksmarthome.utils.AskForPermission;
import com.obtefen.geeksmarthome.utils.CommonUtil;
import com.obtefen.geeksmarthome.utils.LockMessageManager;
import com.obtefen.geeksmarthome.utils.LockUtil;
import com.obtefen.geeksmarthome.utils.MessageManager;
import com.obtefen.geeksmarthome.utils.Sp;
import com.obtefen.geeksmarthome.utils.TuyaUtils;
import com.obtefen.geeksmarthome.utils.UniUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.wrapper.api.TuyaWrapper;

import java.net.URLEncoder;
import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.adapter.SimplePagerAdapter;
import org.hg.library.adapter.SimpleViewPagerAdapter;
import org.hg.library.base.HGBaseApp;
import org.hg.library.event.BaseEvent;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;
import org.hg.library.view.HGNetworkImageView;
import org.hg.library.view.HGRoundRectBgFrameLayout;
import org.hg.tuyalibrary.ITuyaPressedRightMenuListener;
import org.hg.tuyalibrary.TuYaPanelApi;
import org.hg.tuyalibrary.TuyaApi;
import org.hg.tuyalibrary.TuyaDeviceListener;
import org.hg.tuyalibrary.TuyaSwitchApi;

public class HomeFragmentNew extends BaseFragment {
    public static final String TAG = HomeFragmentNew.class.getName();
    /**
     * Ad pages, two ads per page; initAdPager appends to this list and MyAdPagerAdapter reads it
     * live.
     */
    public List<AdData> adDataList = new ArrayList<>();

    /**
     * Made visible only once the ad request returns a non-empty list.
     */
    @BindView(R.id.banner_card)
    public CardView banner_card;

    /**
     * Pinned scenes grouped two per page; setupScenePager clears and refills it, and
     * MyScenePagerAdapter reads it live.
     */
    public List<ScenePairData> scenePairList = new ArrayList<>();
    @BindView(R.id.container_of_scenario_pager)
    public ViewGroup container_of_scenario_pager;

    /**
     * Index 0 is always the "all devices" wrapper with a null RoomBean; index i > 0 wraps
     * MainProcessApp.tuyaRoomList.get(i - 1). The same indices are used for devicePagerHolders and
     * the pager pages.
     */
    public List<MyRoomWrapper> roomWrappers = new ArrayList<>();
    /**
     * Flat list of every device card source, rebuilt from scratch by collectDevices; each entry
     * wraps exactly one of the three bean kinds.
     */
    public List<MyData> allDeviceData = new ArrayList<>();
    /**
     * One holder per pager page, kept in the same order as roomWrappers; cleared and recreated by
     * setupDevicePager.
     */
    public List<MyDevicePagerViewHolder> devicePagerHolders = new ArrayList<>();
    /**
     * Not bound by ButterKnife: setupDevicePager inflates a new ViewPager into
     * container_of_devices_pager on every call and stores it here.
     */
    public ViewPager devicePager;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @BindView(R.id.container_of_devices_pager)
    public ViewGroup container_of_devices_pager;
    /**
     * Last selected device page, kept across pager rebuilds; the page listener updates it and
     * setupDevicePager restores it.
     */
    public int currentPageIndex;

    @BindView(R.id.btn_multipoint_monitor)
    public View btn_multipoint_monitor;
    /**
     * Shown when the lock and system unread counts add up to more than zero.
     */
    @BindView(R.id.dot_of_notice)
    public View dot_of_notice;
    @BindView(R.id.btn_more)
    public View btn_more;
    @BindView(R.id.tv_week_day)
    public TextView tv_week_day;
    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.btn_messages)
    public View btn_messages;

    @BindView(R.id.container_of_ad_pager)
    public ViewGroup container_of_ad_pager;

    @BindView(R.id.btn_service)
    public View serviceBtn;

    /**
     * Takes no arguments; all state is loaded later in initData and lazyLoad.
     */
    public static HomeFragmentNew newInstance() {
        HomeFragmentNew fragment = new HomeFragmentNew();
        return fragment;
    }

    public static String getLogTag() { return TAG;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    /**
     * Shows the two toolbar buttons, registers the Tuya listener and builds the device pages from
     * the cached global lists. When a user is stored it also starts the Tuya login, the ad request
     * and the lock list fetch.
     */
    @Override
    public void initData() {
        btn_more.setVisibility(View.VISIBLE);
        btn_messages.setVisibility(View.VISIBLE);
        TuyaApi.addListener(deviceListener);
        // On the first call devicePagerHolders is still empty, so the bind inside collectDevices
        // does nothing; refreshAll then builds the pages, and that build binds the devices.
        collectDevices();
        refreshAll();

        UserBean user = Sp.getLoginUser();
        // With no stored login user, the Tuya login, the ad request and the lock list fetch are
        // all skipped.
        if (user == null) {
            return;
        }

        TuyaWrapper.onLogin();
        // Both outcomes go on to queryHomes, so the home list is requested even when the login
        // callback reports an error; only success fetches the FCM token.
        TuyaApi.runAfterLogin(new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
                TuyaUtils.INSTANCE.fetchFcmToken();
                queryHomes();
            }

            @Override
            public void onError(String code, String error) {
                queryHomes();
            }
        });

        // Requests ads of type HOME_AD for this user; the callback is constructed with this
        // fragment.
        SystemApi.getAdList(user.id, new BaseResponseCallbackYLJT<BaseResultYLJT<List<AdBean>>>(HomeFragmentNew.this) {
            @Override
            public void onFailure(String errMsg) {
                Log.e(getLogTag(), "onFailure: ");
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<List<AdBean>> data) {
                Log.e(getLogTag(), "onResultSuccess: ");

                // An empty list leaves the banner card as it is and adds no child fragment.
                if (data.data.size() > 0) {
                    banner_card.setVisibility(View.VISIBLE);

                    WheelDisplay wheelDisplay = WheelDisplay.newInstance(data.data);

                    // Banner item clicks are routed through handleBannerUrl, which applies the
                    // rapid-click filter and the URL scheme rules.
                    wheelDisplay.setCallback(new WheelDisplay.CallbackUrl() {
                        @Override
                        public void callbackUrl(String url) {
                            Log.e(getLogTag(), "callbackUrl: " + url);
                            handleBannerUrl(url);
                        }
                    });


                    // Any Throwable from the commit, such as the IllegalStateException that commit
                    // throws after the state is saved, is only printed, so a late ad response
                    // cannot crash the screen.
                    try {
                        getChildFragmentManager()
                                .beginTransaction()
                                .add(R.id.banner, wheelDisplay)
                                .commit();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

            }
        }, SystemApi.HOME_AD);

        LockUtil.fetchLockList();


    }

    /**
     * Created when the fragment is constructed and bound to that thread's looper; queryHomes uses
     * it to post its delayed retries.
     */
    public Handler handler = new Handler();


    /**
     * Makes the first returned home the current family and requests the details of every home. On
     * error it posts another attempt after 500 ms, and keeps doing so until a query succeeds or
     * the fragment is destroyed.
     */
    public void queryHomes() {
        // This check is what ends the retry loop once the fragment is gone.
        if (isDestroyed()) {
            return;
        }
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                // With an empty list no family is switched and the detail loop below runs zero
                // times.
                if (!homeBeans.isEmpty()) {
                    switchCurrentFamily(homeBeans.get(0));
                    Log.e(getLogTag(), "home list size " + homeBeans.size());
                } else {
                    Log.e(getLogTag(), "home list is null,plz create home");
                }
                for (HomeBean homeBean : homeBeans) {
                    fetchHomeDetail(homeBean.getHomeId());
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Log.e(getLogTag(), "queryHomeList onError" + errorCode + "\n" + errorMsg);
                // Each failure schedules one retry, so failures repeat at intervals of about half
                // a second.
                handler.postDelayed(this::retry, 500);
            }

            private void retry() {
                queryHomes();
            }
        });
    }

    /**
     * Maps a Calendar.DAY_OF_WEEK value to its localized name; for example 2, Calendar.MONDAY,
     * gives R.string.monday. SUNDAY and any value not listed fall into the default branch.
     */
    public String getWeekDayName(int day) {
        switch (day) {
            case Calendar.MONDAY:
                return ResUtils.getString3(R.string.monday);
            case Calendar.TUESDAY:
                return ResUtils.getString3(R.string.tuesday);
            case Calendar.WEDNESDAY:
                return ResUtils.getString3(R.string.wednesday);
            case Calendar.THURSDAY:
                return ResUtils.getString3(R.string.thursday);
            case Calendar.FRIDAY:
                return ResUtils.getString3(R.string.friday);
            case Calendar.SATURDAY:
                return ResUtils.getString3(R.string.saturday);
            default:
                return ResUtils.getString3(R.string.sunday);
        }
    }

    /**
     * One page of the scene pager, showing two scene slots; both slots share this click listener.
     */
    public class MyScenePagerViewHolder implements View.OnClickListener {
        public View itemView;
        public View container1;
        public HGNetworkImageView cover1;
        public TextView name1;
        public View container2;
        public HGNetworkImageView cover2;
        public TextView name2;

        public ScenePairData scenePair;

        public MyScenePagerViewHolder(@NonNull ViewGroup parent) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_scenario_pair, parent, false);
            // The tag lets MyScenePagerAdapter.createView recover this holder from a recycled
            // convertView.
            itemView.setTag(this);

            container1 = itemView.findViewById(R.id.container_of_scenario_1);
            container2 = itemView.findViewById(R.id.container_of_scenario_2);

            cover1 = itemView.findViewById(R.id.iv_cover_1);
            cover2 = itemView.findViewById(R.id.iv_cover_2);
            name1 = itemView.findViewById(R.id.tv_scenario_name_1);
            name2 = itemView.findViewById(R.id.tv_scenario_name_2);

            container1.setOnClickListener(this);
            container2.setOnClickListener(this);
        }

        /**
         * scenePair.second is null when there is an odd number of pinned scenes, and bindScene
         * then hides that slot.
         */
        public void bind(int position, ScenePairData scenePair) {
            this.scenePair = scenePair;

            bindScene(scenePair.first, container1, cover1, name1);
            bindScene(scenePair.second, container2, cover2, name2);
        }

        public void bindScene(SceneBean scene, View container, HGNetworkImageView cover, TextView name) {
            // INVISIBLE rather than GONE keeps the empty slot's space, so a lone first scene keeps
            // its place in the layout.
            if (scene == null) {
                container.setVisibility(View.INVISIBLE);
                return;
            }
            container.setVisibility(View.VISIBLE);
            cover.loadUrl(scene.getBackground(), R.mipmap.ic_tuya_starry);
            name.setText(scene.getName());
        }

        /**
         * Maps the clicked container to its scene in the current pair; clicks on a hidden or
         * unmatched slot launch nothing.
         */
        @Override
        public void onClick(View v) {
            SceneBean scene = null;
            switch (v.getId()) {
                case R.id.container_of_scenario_1: {
                    scene = scenePair.first;
                }
                break;
                case R.id.container_of_scenario_2: {
                    scene = scenePair.second;
                }
                break;
            }

            if (scene != null) {
                TuyaUtils.launchScene(activity, scene);
            }
        }
    }

    /**
     * The page count and contents come straight from scenePairList, so the list must be filled
     * before this adapter is attached.
     */
    public class MyScenePagerAdapter extends SimplePagerAdapter {

        private MyScenePagerAdapter() {
        }

        @Override
        public int getCount() {
            return scenePairList.size();
        }

        @Override
        public View createView(int position, View convertView, ViewGroup container) {
            // A new holder is inflated only when there is no view to reuse; otherwise the holder
            // stored in the view's tag is rebound.
            MyScenePagerViewHolder holder;
            if (convertView == null) {
                holder = new MyScenePagerViewHolder(container);
            } else {
                holder = (MyScenePagerViewHolder) convertView.getTag();
            }
            holder.bind(position, scenePairList.get(position));
            return holder.itemView;
        }
    }

    /**
     * Writes today's weekday name and the date. Chinese locales get year.month.day and all others
     * get month.day.year, both with two-digit month and day and a four-digit year.
     */
    public void updateDateLabel() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        tv_week_day.setText(getWeekDayName(day));
        if (HGBaseApp.isChinese()) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            String date = formatter.format(calendar.getTime());
            tv_date.setText(date);

        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("MM.dd.yyyy", Locale.getDefault());
            String date = formatter.format(calendar.getTime());
            tv_date.setText(date);


        }

    }

    /**
     * Rebuilds the room pages from the current tuyaRoomList (setupDevicePager also rebinds
     * allDeviceData to them), then refreshes the date label.
     */
    public void refreshAll() {
        setupDevicePager();
        boolean hasCamera = false;

        for (MyData data : allDeviceData) {
            if (MyData.getDeviceBean(data) != null) {
                if (MyData.getDeviceBean(data).isCamera() ||
                        MyData.getDeviceBean(data).isTSCamera()) {
                    hasCamera = true;
                    break;
                }
            } else if (MyData.getAuthBean(data) != null) {
                if (MyData.getAuthBean(data).isCamera() ||
                        MyData.getAuthBean(data).isTSCamera()) {
                    hasCamera = true;
                    break;
                }
            }
        }

        updateDateLabel();
    }

    /**
     * Requests one home's details; both outcomes are only logged.
     */
    public void fetchHomeDetail(long homeId) {
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                Log.e(getLogTag(), "HomeBean name:" + bean.getName() + ",homeId:" + bean.getHomeId());
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Log.e(getLogTag(), "getHomeDetail onError errorCode:" + errorCode + " errorMsg:" + errorMsg);
            }
        });
    }

    /**
     * Refills every page's wrapper from allDeviceData, then pushes it into that page's grid. Run
     * it after setupDevicePager has created the holders and after collectDevices has filled
     * allDeviceData.
     */
    public void bindDevicesToPagers() {
        for (MyDevicePagerViewHolder holder : devicePagerHolders) {
            // Clearing first prevents duplicate cards when this runs again after collectDevices or
            // a DeviceChangeRoomEvent.
            MyRoomWrapper.getDevices(holder.roomWrapper).clear();

            if (MyRoomWrapper.getRoomBean(holder.roomWrapper) == null) {
                // the "all devices" page shows every device
                MyRoomWrapper.getDevices(holder.roomWrapper).addAll(allDeviceData);
            } else {
                // Server devices and authorizations are matched by roomId. Tuya entries in
                // allDeviceData have neither bean, so they never match here; room pages get their
                // Tuya devices only from the RoomBean's own device list.
                long roomId = MyRoomWrapper.getRoomBean(holder.roomWrapper).getRoomId();
                for (MyData data : allDeviceData) {
                    if (MyData.getDeviceBean(data) != null) {
                        if (roomId == MyData.getDeviceBean(data).roomId) {
                            MyRoomWrapper.getDevices(holder.roomWrapper).add(data);
                        }
                    } else if (MyData.getAuthBean(data) != null) {
                        if (roomId == MyData.getAuthBean(data).roomId) {
                            MyRoomWrapper.getDevices(holder.roomWrapper).add(data);
                        }
                    }
                }

                // For example, a room with id 7, one server device whose roomId is 7 and two Tuya
                // devices in getDeviceList ends up with three cards, the server device first.
                if (MyRoomWrapper.getRoomBean(holder.roomWrapper).getDeviceList() != null) {
                    for (com.tuya.smart.sdk.bean.DeviceBean deviceBean : MyRoomWrapper.getRoomBean(holder.roomWrapper).getDeviceList()) {
                        MyRoomWrapper.getDevices(holder.roomWrapper).add(new MyData(deviceBean));
                    }
                }
            }

            // Copies the wrapper's list into the holder's adapter list and toggles the empty
            // state.
            holder.updateDeviceList();
        }
    }

    /**
     * Flattens the three global lists in a fixed order, server devices, then door-lock
     * authorizations, then Tuya devices. That order is the card order on the "all devices" page.
     * It then rebinds every existing page.
     */
    public void collectDevices() {
        allDeviceData.clear();

        // add devices of every device list
        for (DeviceListBean deviceListItem : MainProcessApp.deviceList) {
            List<DeviceBean> deviceList = deviceListItem.equipmentList;
            for (DeviceBean deviceBean : deviceList) {
                allDeviceData.add(new MyData(deviceBean));
            }
        }
        // add door locks
        for (DeviceAuthBean authBean : MainProcessApp.doorLockAuthList) {
            allDeviceData.add(new MyData(authBean));
        }
        // add tuya devices
        for (com.tuya.smart.sdk.bean.DeviceBean tuyaDevice : MainProcessApp.tuyaDeviceList) {
            allDeviceData.add(new MyData(tuyaDevice));
        }
        bindDevicesToPagers();
    }

    /**
     * Wraps exactly one device source; each constructor sets one field and leaves the other two
     * null, which is how the rest of the code decides the kind of card.
     */
    public class MyData {
        public DeviceBean deviceBean;
        public DeviceAuthBean authBean;
        public com.tuya.smart.sdk.bean.DeviceBean tuyaDevice;

        /**
         * The static accessors take the instance explicitly, so every call site reads the field
         * through them.
         */
        public static DeviceBean getDeviceBean(MyData data) {
            return data.deviceBean;
        }

        public static DeviceAuthBean getAuthBean(MyData data) {
            return data.authBean;
        }

        public static com.tuya.smart.sdk.bean.DeviceBean getTuyaDevice(MyData data) {
            return data.tuyaDevice;
        }

        public MyData(com.tuya.smart.sdk.bean.DeviceBean tuyaDevice) {
            this.tuyaDevice = tuyaDevice;
        }

        public MyData(DeviceBean equipmentBean) {
            this.deviceBean = equipmentBean;
        }

        public MyData(DeviceAuthBean authBean) {
            this.authBean = authBean;
        }
    }

    /**
     * A null roomBean marks the "all devices" page. The devices list belongs to the wrapper and is
     * cleared and refilled by bindDevicesToPagers.
     */
    public class MyRoomWrapper {
        public RoomBean roomBean;
        public List<MyData> devices;

        public static RoomBean getRoomBean(MyRoomWrapper room) {
            return room.roomBean;
        }

        /**
         * Returns the raw List type, so the add and addAll calls on it are unchecked.
         */
        public static List getDevices(MyRoomWrapper room) {
            return room.devices;
        }

        public MyRoomWrapper(RoomBean roomBean, List<MyData> devices) {
            this.roomBean = roomBean;
            this.devices = devices;
        }

    }

    /**
     * One page of the device pager: a two-column grid of cards, an empty-state view with an add
     * button, and swipe-to-refresh.
     */
    public class MyDevicePagerViewHolder implements View.OnClickListener {

        public MyAdapter adapter;
        public View itemView;
        public SwipeRefreshLayout swipeLayout;
        public RecyclerView recyclerView;
        public View emptyContainer;
        public View addButton;
        public MyRoomWrapper roomWrapper;
        /**
         * Backing list passed to the adapter at construction; updateDeviceList clears and refills
         * this same list instance rather than replacing it.
         */
        public List<MyData> deviceList = new ArrayList<>();

        public MyDevicePagerViewHolder(@NonNull ViewGroup parent) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_device_pager, parent, false);
            itemView.setTag(this);

            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            recyclerView = itemView.findViewById(R.id.recycler_view);

            emptyContainer = itemView.findViewById(R.id.container_add_device);
            addButton = itemView.findViewById(R.id.btn_add_device_larger);

            recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            recyclerView.setAdapter(adapter = new MyAdapter(deviceList));

            addButton.setOnClickListener(this);

            // A pull marks data as stale and asks the base fragment to load if needed. The spinner
            // is stopped right away rather than when any network request finishes.
            swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadPending = true;
                    loadIfNeeded();
                    swipeLayout.setRefreshing(false);
                }
            });
        }

        public static MyAdapter getAdapter(MyDevicePagerViewHolder holder) {
            return holder.adapter;
        }

        /**
         * Only stores the wrapper; the cards are filled later, when bindDevicesToPagers calls
         * updateDeviceList.
         */
        public void bindRoom(int position, MyRoomWrapper room) {
            this.roomWrapper = room;
        }

        /**
         * Copies the wrapper's devices into the adapter list; an empty result hides the grid and
         * shows the add-device container instead.
         */
        public void updateDeviceList() {
            deviceList.clear();
            deviceList.addAll(MyRoomWrapper.getDevices(roomWrapper));
            if (deviceList.size() == 0) {
                // show no device buttons
                recyclerView.setVisibility(View.GONE);
                emptyContainer.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyContainer.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }

        /**
         * On the "all devices" page the device chooser opens without a room; on a room page it
         * receives that room's id.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // add device buttons
                case R.id.btn_add_device_larger: {
                    if (MyRoomWrapper.getRoomBean(roomWrapper) == null) {
                        // add device to home
                        ChooseDeviceTypeActivity.startActivity(activity);
                    } else {
                        ChooseDeviceTypeActivity.startActivity(activity, MyRoomWrapper.getRoomBean(roomWrapper).getRoomId());
                    }
                }
                break;
            }
        }
    }

    /**
     * Every item uses the same view type, a MyViewHolder card.
     */
    public class MyAdapter extends BaseRecyclerViewAdapter<MyData> {

        public MyAdapter(@NonNull List<MyData> data) {
            super(data);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<MyData> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    /**
     * One device card. Which views show depends on which bean the MyData item holds, checked in
     * the order Tuya, server device, authorization.
     */
    public class MyViewHolder extends BaseRecyclerViewViewHolder<MyData> implements View.OnClickListener {

        public HGRoundRectBgFrameLayout deviceInfoContainer;
        public HGNetworkImageView iconView;
        public TextView nameView;
        public TextView onlineView;
        public View onlineContainer;
        public ImageView networkIcon;
        public HGRoundRectBgFrameLayout dotOnline;
        public ImageView checkboxView;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_home_device_new);

            deviceInfoContainer = (HGRoundRectBgFrameLayout) findViewById(R.id.container_device_info);
            deviceInfoContainer.setOnClickListener(this);

            iconView = (HGNetworkImageView) findViewById(R.id.iv_icon);
            nameView = (TextView) findViewById(R.id.tv_name);
            onlineView = (TextView) findViewById(R.id.tv_online);
            onlineContainer = findViewById(R.id.container_of_online);
            networkIcon = (ImageView) findViewById(R.id.iv_network_type);
            dotOnline = (HGRoundRectBgFrameLayout) findViewById(R.id.dot_online);
            checkboxView = (ImageView) findViewById(R.id.iv_checkbox);

            // This btn_more is the card's own view, handled by this holder's onClick, not the
            // fragment's toolbar button with the same id.
            findViewById(R.id.btn_more).setOnClickListener(this);
            findViewById(R.id.iv_checkbox).setOnClickListener(this);
        }

        /**
         * Cells are recycled, so the checkbox, network icon and online views are reset first and
         * then enabled only for the kind of item bound now.
         */
        @Override
        public void onBind() {
            checkboxView.setVisibility(View.GONE);
            deviceInfoContainer.setSolidColorResourceId(R.color.white);
            networkIcon.setVisibility(View.INVISIBLE);
            onlineContainer.setVisibility(View.GONE);

            // Tuya devices always get the Wi-Fi icon.
            if (MyData.getTuyaDevice(item) != null) {


                iconView.loadUrl(MyData.getTuyaDevice(item).getIconUrl());
                nameView.setText(MyData.getTuyaDevice(item).getName());


                setConnectionIcon(1);


                // String.valueOf turns a null product id into "null", so the comparison cannot
                // throw; only this one product shows a checkbox, with its image set from
                // TuyaSwitchApi.isOn.
                if (String.valueOf(MyData.getTuyaDevice(item).getProductId()).equals("AIpIfNyEt4BNcufv")) {
                    checkboxView.setVisibility(View.VISIBLE);
                    checkboxView.setImageResource(TuyaSwitchApi.isOn(MyData.getTuyaDevice(item)) ?
                            R.mipmap.ic_check_box_home_checked : R.mipmap.ic_check_box_home_unchecked);

                }


                // After an AddTuyaDeviceEvent, the first binding of the matching device opens its
                // panel through a simulated click, and clearing the event stops it from opening
                // again on later rebinds.
                if (pendingTuyaDeviceEvent != null &&
                        pendingTuyaDeviceEvent.device.devId.equals(MyData.getTuyaDevice(item).devId)) {
                    onClick(deviceInfoContainer);
                    pendingTuyaDeviceEvent = null;
                }

            } else if (MyData.getDeviceBean(item) != null) {

                DeviceBean deviceBean = MyData.getDeviceBean(item);

                // The Wi-Fi image is set but stays invisible unless setConnectionIcon below
                // matches a camera or door-lock type.
                networkIcon.setImageResource(R.mipmap.ic_wifi);

                iconView.loadUrl(deviceBean.equipmentModelIconUrl);
                nameView.setText(deviceBean.equipmentNote);

                // The match needs both the same model number and the same equipmentDid. The click
                // runs before the event is cleared, so the mattress branch of onClick still sees
                // pendingDeviceEvent and passes flag true.
                if (pendingDeviceEvent != null &&
                        MyData.getDeviceBean(item).equipmentModelNo == pendingDeviceEvent.getDeviceBean().equipmentModelNo &&
                        MyData.getDeviceBean(item).equipmentDid.equals(pendingDeviceEvent.getDeviceBean().equipmentDid)) {
                    onClick(deviceInfoContainer);
                    pendingDeviceEvent = null;
                }

                // Cameras get the Wi-Fi icon and both door-lock kinds get Bluetooth; any other
                // server device shows no network icon.
                if (MyData.getDeviceBean(item).isCamera()) {
                    setConnectionIcon(1);
                } else if (MyData.getDeviceBean(item).isTSCamera()) {
                    setConnectionIcon(1);
                } else if (MyData.getDeviceBean(item).isDoorLock()) {
                    setConnectionIcon(2);
                } else if (MyData.getDeviceBean(item).isTTDoorLock()) {
                    setConnectionIcon(2);
                }
            } else if (MyData.getAuthBean(item) != null) {
                DeviceAuthBean authBean = MyData.getAuthBean(item);

                iconView.loadUrl(authBean.equipmentModelIconUrl);
                nameView.setText(authBean.equipmentNote);


                if (MyData.getAuthBean(item).isTSCamera()) {
                    setConnectionIcon(1);
                } else if (MyData.getAuthBean(item).isDoorLock()) {
                    setConnectionIcon(2);
                } else if (MyData.getAuthBean(item).isCamera()) {
                    setConnectionIcon(1);
                } else if (MyData.getAuthBean(item).isTTDoorLock()) {
                    setConnectionIcon(2);
                }

            } else {
                // An item with none of the three beans is treated as invalid input and throws.
                throw new InvalidParameterException();
            }

        }

        // 1: wifi, 2: bluetooth
        public void setConnectionIcon(int type) {
            if (type == 1) {

                networkIcon.setVisibility(View.VISIBLE);
                networkIcon.setImageResource(R.mipmap.ic_wifi);
            } else if (type == 2) {
                networkIcon.setVisibility(View.VISIBLE);
                networkIcon.setImageResource(R.mipmap.ic_bluetooth);

            }
        }

        /**
         * Clicks too close together are dropped by isRapidClick; this also applies to the
         * simulated clicks from onBind and the btn_more fallbacks.
         */
        @Override
        public void onClick(View v) {
            if (isRapidClick()) return;

            switch (v.getId()) {
                case R.id.container_device_info: {
                    // Tuya devices open their panel. Server devices branch by kind, and every
                    // Bluetooth-based kind first requires DLObj.isBluetoothReady, otherwise
                    // showing a toast. Server device kinds not listed, such as cameras, do nothing
                    // here.
                    if (MyData.getTuyaDevice(item) != null) {
                        TuYaPanelApi.openPanelForDevice(activity, MyData.getTuyaDevice(item));
                    } else if (MyData.getDeviceBean(item) != null) {
                        if (MyData.getDeviceBean(item).isDoorLock()) {
                            if (DLObj.isBluetoothReady()) {
                                DoorLockControllerActivity.startActivity(activity, MyData.getDeviceBean(item));
                            } else {
                                T.showLong(R.string.turn_on_bluetooth_first);
                            }
                        } else if (MyData.getDeviceBean(item).isTTDoorLock()) {
                            if (DLObj.isBluetoothReady()) {
                                TTLockControllerActivity.start(activity, MyData.getDeviceBean(item));
                            } else {
                                T.showLong(R.string.turn_on_bluetooth_first);
                            }
                        } else if (MyData.getDeviceBean(item).isTTDoorLockGateway()) {
                            if (DLObj.isBluetoothReady()) {
                                TTDoorLockGatewaySettingsActivity.startActivity(activity, MyData.getDeviceBean(item));
                            } else {
                                T.showLong(R.string.turn_on_bluetooth_first);
                            }
                        } else if (MyData.getDeviceBean(item).isMattressYzm()) {
                            if (DLObj.isBluetoothReady()) {
                                // The mattress screen receives the bean under "bean" and, under
                                // "flag", whether this click came from a pending add event.
                                Intent it = new Intent(activity, YZMMDeviceControlActivity.class);
                                it.putExtra("bean", MyData.getDeviceBean(item));
                                it.putExtra("flag", pendingDeviceEvent != null);
                                startActivity(it);

                            } else {
                                T.showLong(R.string.turn_on_bluetooth_first);
                            }
                        } else if (MyData.getDeviceBean(item).isICScale()) {
                            if (DLObj.isBluetoothReady()) {

                                // Without location permission the scale page is not opened here.
                                if (AskForPermission.checkLocationPermission(getActivity())) {

                                    // 传递的参数中有特殊字符需要处理,因为接收时默认是解码的
                                    try {
                                        String encodedEquipmentDid = URLEncoder.encode(MyData.getDeviceBean(item).equipmentDid, "UTF-8");
                                        String encodedEquipmentNote = URLEncoder.encode(MyData.getDeviceBean(item).equipmentNote, "UTF-8");
                                        String equipmentAccount = URLEncoder.encode(MyData.getDeviceBean(item).equipmentAccount, "UTF-8");
                                        String equipmentPassword = URLEncoder.encode(MyData.getDeviceBean(item).equipmentPassword, "UTF-8");
                                        int clientEquipmentId = MyData.getDeviceBean(item).clientEquipmentId;

                                        // The values are URL-encoded, so a note such as "Living
                                        // room" arrives as "Living+room"; clientEquipmentId is an
                                        // int and is appended as it is.
                                        UniUtil.open(getContext2(), "pages/scaleHome/index?equipmentDid=" + encodedEquipmentDid +
                                                "&equipmentNote=" + encodedEquipmentNote +
                                                "&clientEquipmentId=" + clientEquipmentId +
                                                "&equipmentAccount=" + equipmentAccount +
                                                "&equipmentPassword=" + equipmentPassword);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else {
                                T.showLong(R.string.turn_on_bluetooth_first);
                            }
                        }
                    } else if (MyData.getAuthBean(item) != null) {
                        // Authorized locks use the auth variants of the controller screens; an
                        // authorized TS camera has an empty branch, so tapping it does nothing.
                        if (MyData.getAuthBean(item).isDoorLock()) {
                            if (DLObj.isBluetoothReady()) {
                                AuthDoorLockControllerActivity.startActivity(activity, MyData.getAuthBean(item));
                            } else {
                                T.showLong(R.string.turn_on_bluetooth_first);
                            }
                        } else if (MyData.getAuthBean(item).isTSCamera()) {

                        } else if (MyData.getAuthBean(item).isTTDoorLock()) {
                            if (DLObj.isBluetoothReady()) {
                                TTLockControllerActivity.startAuth(activity, MyData.getAuthBean(item));
                            } else {
                                T.showLong(R.string.turn_on_bluetooth_first);
                            }
                        }
                    } else {
                        throw new InvalidParameterException();
                    }
                }
                break;
                // The card's more button opens a settings screen by device kind, and some kinds
                // fall back to the main tap action.
                case R.id.btn_more: {
                    if (MyData.getTuyaDevice(item) != null) {
                        // Tuya devices with a non-empty meshId have no separate settings screen
                        // here and behave like a tap on the card.
                        if (!TextUtils.isEmpty(MyData.getTuyaDevice(item).getMeshId())) {

                            onClick(deviceInfoContainer);
                        } else {
                            // One fixed product id opens the camera's extra panel; every other
                            // non-mesh Tuya device opens the IR remote settings.
                            if (MyData.getTuyaDevice(item).productId.equals("v8wnrz3tejzat5hc")) {
                                TuYaPanelApi.openCameraPanelMore(activity, MyData.getTuyaDevice(item).devId);
                            } else {

                                IRRemoteControllerSettingsActivity.startActivity(activity, MyData.getTuyaDevice(item));
                            }
                        }
                    } else if (MyData.getDeviceBean(item) != null) {
                        if (MyData.getDeviceBean(item).isDoorLock()) {
                            DoorLockSettingsActivity.startActivity(activity, MyData.getDeviceBean(item));
                        } else if (MyData.getDeviceBean(item).isTTDoorLock()) {
                            TTLockSettingActivity.startActivity(activity, MyData.getDeviceBean(item));
                        } else if (MyData.getDeviceBean(item).isTTDoorLockGateway()) {
                            TTDoorLockGatewaySettingsActivity.startActivity(activity, MyData.getDeviceBean(item));
                        } else if (MyData.getDeviceBean(item).isMattressYzm()) {

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", MyData.getDeviceBean(item));
                            CommonUtil.startActivityWithExtras(activity, YZMDeviceSettingActivity.class, bundle);

                        } else if (MyData.getDeviceBean(item).isICScale()) {
                            try {
                                String encodedEquipmentDid = URLEncoder.encode(MyData.getDeviceBean(item).equipmentDid, "UTF-8");
                                String encodedEquipmentNote = URLEncoder.encode(MyData.getDeviceBean(item).equipmentNote, "UTF-8");
                                String equipmentAccount = URLEncoder.encode(MyData.getDeviceBean(item).equipmentAccount, "UTF-8");
                                String equipmentPassword = URLEncoder.encode(MyData.getDeviceBean(item).equipmentPassword, "UTF-8");
                                int clientEquipmentId = MyData.getDeviceBean(item).clientEquipmentId;

                                UniUtil.open(getContext2(), "pages/scaleSetting/index?equipmentDid=" + encodedEquipmentDid +
                                        "&equipmentNote=" + encodedEquipmentNote +
                                        "&clientEquipmentId=" + clientEquipmentId +
                                        "&equipmentAccount=" + equipmentAccount +
                                        "&equipmentPassword=" + equipmentPassword);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (MyData.getAuthBean(item) != null) {
                        // A shared TT lock opens its share settings; any other authorization falls
                        // back to the card tap.
                        if (MyData.getAuthBean(item).isTTDoorLock()) {
                            TTLockShareSettingActivity.startActivity(activity, MyData.getAuthBean(item));
                        } else {
                            onClick(deviceInfoContainer);
                        }
                    } else {
                        throw new InvalidParameterException();
                    }
                }
                break;

                // Only the same fixed product as in onBind toggles; other Tuya devices show a
                // "developing" toast, and non-Tuya items do nothing.
                case R.id.iv_checkbox: {
                    if (MyData.getTuyaDevice(item) != null) {
                        if (!String.valueOf(MyData.getTuyaDevice(item).getProductId()).equals("AIpIfNyEt4BNcufv")) {
                            T.showLong(R.string.developing);
                        } else {
                            // The progress dialog is dismissed on both callbacks.
                            showProgressDialog();
                            TuyaSwitchApi.toggle(MyData.getTuyaDevice(item), new IResultCallback() {
                                @Override
                                public void onError(String code, String error) {
                                    dismissProgressDialog();
                                    T.showLong(error);
                                }

                                @Override
                                public void onSuccess() {
                                    dismissProgressDialog();

                                }
                            });
                        }
                    }
                }
                break;


            }
        }
    }

    /**
     * Set by onEvent and consumed in MyViewHolder.onBind when the matching card is first bound,
     * which opens that device once.
     */
    public AddDeviceEvent pendingDeviceEvent;
    /**
     * Same role for Tuya devices, matched by devId.
     */
    public AddTuyaDeviceEvent pendingTuyaDeviceEvent;

    /**
     * Registered in initData and removed in onDestroy.
     */
    public TuyaDeviceListener deviceListener = new TuyaDeviceListener() {
        @Override
        public void onDpUpdate(String devId, String dpStr) {
            // Any data point update, whatever devId it is for, rebinds every page's cards so
            // switch states and names are read again.
            for (MyDevicePagerViewHolder holder : devicePagerHolders) {
                MyDevicePagerViewHolder.getAdapter(holder).notifyDataSetChanged();
            }
        }

        @Override
        public void onRemoved(String devId) {

            // Removes only the first entry with this devId; breaking right after remove keeps the
            // index loop from skipping or overrunning entries.
            for (int i = 0; i < MainProcessApp.tuyaDeviceList.size(); ++i) {
                if (devId.equals(MainProcessApp.tuyaDeviceList.get(i).getDevId())) {
                    MainProcessApp.tuyaDeviceList.remove(i);
                    break;
                }
            }
            // Persists the shortened list, reloads scenes and home details, then rebuilds
            // allDeviceData and the pages so the removed card disappears.
            Sp.setTuyaDeviceList(MainProcessApp.tuyaDeviceList);
            TuyaUtils.loadSceneList();

            TuyaUtils.loadHomeDetails();

            collectDevices();

            refreshAll();

        }
    };

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no device callback reaches this fragment after
        // destruction.
        TuyaApi.removeListener(deviceListener);
        super.onDestroy();
    }

    /**
     * Dispatches bus events. Changes to server devices reload from the server; Tuya changes either
     * patch in place or rebuild; room changes rebuild or retitle the pager; message events refresh
     * the unread dot.
     */
    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        if (event instanceof AddTuyaDeviceEvent) {
            // Only stored; no reload starts here, so the panel opens when a later rebuild binds
            // the new device's card.
            pendingTuyaDeviceEvent = (AddTuyaDeviceEvent) event;
        } else if (event instanceof AddDeviceEvent ||
                event instanceof EditDeviceEvent ||
                event instanceof DeleteDeviceEvent ||
                event instanceof DeviceListChangedEvent) {
            if (event instanceof AddDeviceEvent) {
                pendingDeviceEvent = (AddDeviceEvent) event;
            }
            // Marks data as stale and asks the base fragment to load if needed; an AddDeviceEvent
            // is also stored so its card opens once bound.
            loadPending = true;
            loadIfNeeded();
        } else if (event instanceof TuyaRenameDeviceEvent) {
            TuyaRenameDeviceEvent renameEvent = (TuyaRenameDeviceEvent) event;
            // Renames the shared Tuya bean in place without a reload; the loop does not stop at
            // the first match and notifies every adapter for each match.
            for (MyData data : allDeviceData) {

                if (MyData.getTuyaDevice(data) != null && MyData.getTuyaDevice(data).getDevId().equals(renameEvent.deviceId)) {
                    MyData.getTuyaDevice(data).setName(renameEvent.name);
                    for (MyDevicePagerViewHolder holder : devicePagerHolders) {
                        MyDevicePagerViewHolder.getAdapter(holder).notifyDataSetChanged();
                    }
                }
            }
        } else if (event instanceof TuyaDeleteDeviceEvent) {
            loadPending = true;
            loadIfNeeded();
        } else if (event instanceof GetTuyaHomeDetailEvent) {
            GetTuyaHomeDetailEvent homeDetailEvent = (GetTuyaHomeDetailEvent) event;
            // A refresh event rebuilds immediately from the global lists; otherwise the data is
            // only marked stale for the next load.
            if (homeDetailEvent.refresh) {
                collectDevices();

                refreshAll();
            } else {
                loadPending = true;
            }
        } else if (event instanceof GetTuyaSceneListEvent) {
            GetTuyaSceneListEvent sceneListEvent = (GetTuyaSceneListEvent) event;
            // A scene list that used the defaults does not mark the data as stale.
            if (!sceneListEvent.useDefault) {
                loadPending = true;
            }

        } else if (event instanceof SystemMessageListChangedEvent
                || event instanceof MessageUnreadChangedEvent) {

            // The event can arrive before the views are bound.
            if (dot_of_notice == null) {
                return;
            }
            int lockMessageCount = LockMessageManager.countUnread();
            int systemMessageCount = MessageManager.countUnread();


            Log.e(getLogTag(), " unreadLockCount:" + lockMessageCount + " unreadSystemCount:" + systemMessageCount);
            // For example, 0 unread lock messages and 3 system messages give 3, so the dot is
            // shown; it is hidden only when both counts are zero.
            dot_of_notice.setVisibility((lockMessageCount + systemMessageCount) == 0 ? View.GONE : View.VISIBLE);
        } else if (event instanceof AddTuyaRoomEvent || event instanceof RemoveTuyaRoomEvent) {
            // Adding or removing a room changes the page count, so the whole pager is rebuilt;
            // setupDevicePager also rebinds the devices.
            setupDevicePager();

        } else if (event instanceof RoomNameChangedEvent) {
            // Only the tab titles are rebuilt, in the same order as setupDevicePager so each title
            // lines up with its existing page.
            List<String> titles = new ArrayList();
            titles.add(ResUtils.getString3(R.string.all_devices));
            for (RoomBean roomBean : MainProcessApp.tuyaRoomList) {
                titles.add(roomBean.getName());
            }

            magic_indicator.setNavigator(new MyMagicIndicatorNavigator(devicePager, titles, false));
            ViewPagerHelper.bind(magic_indicator, devicePager);
        } else if (event instanceof DeviceChangeRoomEvent) {
            // Devices only moved between rooms, so the existing pages are refilled without
            // rebuilding the pager.
            bindDevicesToPagers();
        }

    }

    /**
     * Every resume marks the data as stale; the flag is set before super.onResume() runs.
     */
    @Override
    public void onResume() {
        loadPending = true;
        super.onResume();
    }

    /**
     * Starts three independent loads: server devices, door-lock authorizations, and Tuya home
     * details. Each server success replaces its global list, persists it through Sp and rebuilds
     * the pages; each failure shows the message and marks the data as stale so a later load can
     * try again.
     */
    @Override
    public void lazyLoad() {

        UserBean user = Sp.getLoginUser();
        if (user == null) {
            return;
        }

        DeviceApi.getClientEquipmentList(user.id, new BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceListBean>>>(HomeFragmentNew.this) {
            @Override
            public void onFailure(String errMsg) {
                // Late callbacks after destruction are ignored, so no views or global lists are
                // touched.
                if (isDestroyed()) {
                    return;
                }
                T.showLong(errMsg);
                loadPending = true;
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<List<DeviceListBean>> data) {
                if (isDestroyed()) {
                    return;
                }
                // The ready flag is set only on a successful device list response.
                MainProcessApp.sdkReady = true;

                MainProcessApp.deviceList.clear();
                MainProcessApp.deviceList.addAll(data.data);
                Sp.setDeviceList(data.data);

                collectDevices();
                refreshAll();
                Log.i("++++", data.data.toString());
            }
        });

        DeviceApi.getSendKeyReceiverRecordList(user.id, new BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>>(HomeFragmentNew.this) {
            @Override
            public void onFailure(String errMsg) {
                if (isDestroyed()) {
                    return;
                }
                T.showLong(errMsg);
                loadPending = true;
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<List<DeviceAuthBean>> data) {
                if (isDestroyed()) {
                    return;
                }
                // Set only when the authorization list comes back successfully.
                MainProcessApp.loggedIn = true;

                MainProcessApp.doorLockAuthList.clear();
                MainProcessApp.doorLockAuthList.addAll(data.data);
                Sp.setDoorLockAuthList(data.data);
                collectDevices();
                refreshAll();

            }
        });

        TuyaUtils.loadHomeDetails();
    }

    /**
     * Handles the fragment's toolbar buttons; as with the cards, clicks too close together are
     * dropped by isRapidClick.
     */
    @OnClick({R.id.btn_messages, R.id.add_menu, R.id.btn_multipoint_monitor, R.id.btn_more, 2131363035,
            R.id.btn_service, R.id.recipe, R.id.btn_add_device})
    public void onClick(View v) {
        if (isRapidClick()) return;

        switch (v.getId()) {
            case R.id.btn_add_device: {
                // Adds the device to the room of the current page. The bounds check covers a
                // missing pager or a page index past roomWrappers, and both fall back to adding at
                // home level.
                if (devicePager != null && devicePager.getCurrentItem() < roomWrappers.size()) {
                    MyRoomWrapper wrapper = roomWrappers.get(devicePager.getCurrentItem());
                    if (MyRoomWrapper.getRoomBean(wrapper) == null) {
                        // add device to home
                        ChooseDeviceTypeActivity.startActivity(activity);
                    } else {
                        ChooseDeviceTypeActivity.startActivity(activity, MyRoomWrapper.getRoomBean(wrapper).getRoomId());
                    }
                } else {
                    ChooseDeviceTypeActivity.startActivity(activity);
                }
            }
            break;
            case R.id.btn_service: {
                ComposeMainActivity.startActivity(activity, "contact/us");
            }
            break;
            case R.id.btn_messages: {
                NoticeActivity.startActivity(activity);
            }
            break;
            case R.id.recipe: {
                WebViewActivity.start(getActivity(), "https://www.youtube.com/playlist?list=PLg0UVdRZqU4CEPsX_H4YfPzLAcKytgsR0");
            }
            break;
            case R.id.btn_more: {
                // room management activity
                RoomManagementActivity.startActivity(activity);
            }
            break;

            // Collects the server and authorized cameras from allDeviceData; Tuya devices are not
            // considered, and an empty result shows a "no camera" toast.
            case R.id.btn_multipoint_monitor: {
                List<DeviceOrAuthBean> devices = new ArrayList<>();
                for (MyData data : allDeviceData) {
                    if (MyData.getDeviceBean(data) != null) {
                        if (MyData.getDeviceBean(data).isTSCamera() ||
                                MyData.getDeviceBean(data).isCamera()) {
                            devices.add(new DeviceOrAuthBean(MyData.getDeviceBean(data)));
                        }
                    } else if (MyData.getAuthBean(data) != null) {
                        if (MyData.getAuthBean(data).isTSCamera() ||
                                MyData.getAuthBean(data).isCamera()) {
                            devices.add(new DeviceOrAuthBean(MyData.getAuthBean(data)));
                        }
                    }
                }
                if (devices.size() == 0) {
                    T.showLong(ResUtils.getString3(R.string.no_camera_device));
                    return;
                }
            }
            break;
            case R.id.add_menu: {
                T.showLong(R.string.no_more_apps);
            }
            break;

        }
    }

    /**
     * second is null when the pinned scene count is odd.
     */
    public class ScenePairData {

        public ScenePairData(SceneBean first, SceneBean second) {
            this.first = first;
            this.second = second;
        }

        public SceneBean first;
        public SceneBean second;
    }


    /**
     * One ad page with two slots, laid out and recycled like the scene pages; a tap opens the ad's
     * jumpLink with ACTION_VIEW.
     */
    public class MyAdPagerViewHolder implements View.OnClickListener {
        public View itemView;
        public View container1;
        public HGNetworkImageView cover1;
        public TextView title1;
        public View container2;
        public HGNetworkImageView cover2;
        public TextView title2;

        public AdData adPair;

        public MyAdPagerViewHolder(@NonNull ViewGroup parent) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_ad_pair, parent, false);
            itemView.setTag(this);

            container1 = itemView.findViewById(R.id.container_of_ad_1);
            container2 = itemView.findViewById(R.id.container_of_ad_2);

            cover1 = itemView.findViewById(R.id.iv_cover_1);
            cover2 = itemView.findViewById(R.id.iv_cover_2);
            title1 = itemView.findViewById(R.id.tv_ad_name_1);
            title2 = itemView.findViewById(R.id.tv_ad_name_2);

            container1.setOnClickListener(this);
            container2.setOnClickListener(this);
        }

        /**
         * A null second ad, from an odd ad count, hides that slot.
         */
        public void bind(int position, AdData scenePair) {
            this.adPair = scenePair;

            bindAd(scenePair.first, container1, cover1, title1);
            bindAd(scenePair.second, container2, cover2, title2);
        }

        public void bindAd(AdBean ad, View container, HGNetworkImageView cover, TextView title) {
            if (ad == null) {
                container.setVisibility(View.INVISIBLE);
                return;
            }
            container.setVisibility(View.VISIBLE);
            cover.loadUrl(ad.imgUrl, R.mipmap.ic_tuya_starry);
            // A missing title shows as an empty string rather than leaving the recycled slot's old
            // text.
            title.setText(TextUtils.isEmpty(ad.title) ? "" : ad.title);
        }

        @Override
        public void onClick(View v) {
            AdBean ad = null;
            switch (v.getId()) {
                case R.id.container_of_ad_1: {
                    ad = adPair.first;
                }
                break;
                case R.id.container_of_ad_2: {
                    ad = adPair.second;
                }
                break;
            }

            if (ad != null) {
                // Ads without a jumpLink ignore the tap.
                if (!TextUtils.isEmpty(ad.jumpLink)) {
                    Uri uri = Uri.parse(ad.jumpLink);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Pages come straight from adDataList, so initAdPager fills the list before attaching this
     * adapter.
     */
    public class MyAdPagerAdapter extends SimplePagerAdapter {

        private MyAdPagerAdapter() {
        }

        @Override
        public int getCount() {
            return adDataList.size();
        }

        @Override
        public View createView(int position, View convertView, ViewGroup container) {
            MyAdPagerViewHolder holder;
            if (convertView == null) {
                holder = new MyAdPagerViewHolder(container);
            } else {
                holder = (MyAdPagerViewHolder) convertView.getTag();
            }
            holder.bind(position, adDataList.get(position));
            return holder.itemView;
        }
    }

    public class AdData {

        public AdData(AdBean first, AdBean second) {
            this.first = first;
            this.second = second;
        }

        public AdBean first;
        public AdBean second;
    }

    /**
     * Whatever key and value are reported, pressing the right menu opens the IR remote settings
     * for the device captured at construction.
     */
    public class ITuyaPressedRightMenuListenerImpl implements ITuyaPressedRightMenuListener {
        public com.tuya.smart.sdk.bean.DeviceBean device;

        public ITuyaPressedRightMenuListenerImpl(com.tuya.smart.sdk.bean.DeviceBean device) {
            this.device = device;
        }

        @Override
        public void onPressedRightMenu(String key, long value) {
            IRRemoteControllerSettingsActivity.startActivity(activity, device);
        }
    }

    /**
     * Rebuilds the device pager from tuyaRoomList: one "all devices" page, then one page per room
     * in list order. It inflates a fresh ViewPager, restores the last page, rebinds the tab
     * indicator and finally fills every page with devices.
     */
    public void setupDevicePager() {

        // Before the views are bound there is nothing to build into, and the caller's rebuild is
        // simply skipped.
        if (container_of_devices_pager == null) {
            return;
        }

        roomWrappers.clear();
        List<String> titles = new ArrayList<>();


        roomWrappers.add(new MyRoomWrapper(null, new ArrayList<>()));
        titles.add(ResUtils.getString3(R.string.all_devices));

        for (RoomBean roomBean : MainProcessApp.tuyaRoomList) {
            roomWrappers.add(new MyRoomWrapper(roomBean, new ArrayList<>()));
            titles.add(roomBean.getName());
        }

        // The old pager and its listeners are discarded with the removed views.
        container_of_devices_pager.removeAllViews();
        LayoutInflater.from(activity).inflate(R.layout.pager, container_of_devices_pager, true);
        devicePager = (ViewPager) container_of_devices_pager.getChildAt(0);

        devicePagerHolders.clear();
        List<View> views = new ArrayList<View>();


        for (int i = 0; i < roomWrappers.size(); ++i) {
            MyRoomWrapper roomWrapper = roomWrappers.get(i);
            MyDevicePagerViewHolder holder = new MyDevicePagerViewHolder(devicePager);
            devicePagerHolders.add(holder);
            views.add(holder.itemView);
            holder.bindRoom(i, roomWrapper);
        }


        devicePager.setAdapter(new SimpleViewPagerAdapter(views));
        // The "all devices" page guarantees at least one page, so views.size() - 1 is never
        // negative. For example, if page 3 was selected and a room deletion leaves 3 pages, page 2
        // is selected.
        if (currentPageIndex < views.size()) {
            devicePager.setCurrentItem(currentPageIndex);
        } else {
            devicePager.setCurrentItem(views.size() - 1);
        }

        magic_indicator.setNavigator(new MyMagicIndicatorNavigator(devicePager, titles, false));
        ViewPagerHelper.bind(magic_indicator, devicePager);

        // Keeps currentPageIndex in step with swipes and tab taps, so the next rebuild can reopen
        // the same page.
        devicePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPageIndex = position;
            }
        });
        // The holders were just created empty, so the devices are bound last.
        bindDevicesToPagers();
    }


    /**
     * Pairs the scenes marked sticky-on-top in list order. For example, 5 pinned scenes give the
     * pairs (1,2), (3,4) and (5,null), so 3 pages. With none, the container is left empty and no
     * pager is inflated.
     */
    public void setupScenePager() {
        if (container_of_scenario_pager == null) {
            return;
        }
        scenePairList.clear();
        List<SceneBean> stickOnTopList = new ArrayList<>();
        for (SceneBean scene : MainProcessApp.tuyaSceneList) {
            if (scene.isStickyOnTop()) {
                stickOnTopList.add(scene);
            }
        }
        for (int i = 0; i < stickOnTopList.size(); i += 2) {
            SceneBean scene1 = stickOnTopList.get(i);
            SceneBean scene2 = null;
            if (i + 1 < stickOnTopList.size()) {
                scene2 = stickOnTopList.get(i + 1);
            }
            scenePairList.add(new ScenePairData(scene1, scene2));
        }

        container_of_scenario_pager.removeAllViews();

        if (scenePairList.size() == 0) {
            return;
        }

        LayoutInflater.from(activity).inflate(R.layout.pager_homepage_scenario, container_of_scenario_pager, true);
        ViewPager scenarioPager = (ViewPager) container_of_scenario_pager.getChildAt(0);
        scenarioPager.setAdapter(new MyScenePagerAdapter());
    }


    public Handler adSwitchHandler = null;
    /**
     * Milliseconds between automatic ad page switches.
     */
    public int adSwitchDelay = 8000;

    /**
     * Groups the ads two per page, inflates the ad pager and starts a repeating switch every
     * adSwitchDelay milliseconds. Null or empty input leaves everything unchanged.
     */
    public void initAdPager(List<AdBean> adBeanList) {

        if (adBeanList == null || adBeanList.isEmpty()) {
            return;
        }
        for (int i = 0; i < adBeanList.size(); i += 2) {
            AdBean ad1 = adBeanList.get(i);
            AdBean ad2 = null;
            if (i + 1 < adBeanList.size()) {
                ad2 = adBeanList.get(i + 1);
            }
            adDataList.add(new AdData(ad1, ad2));
        }

        container_of_ad_pager.removeAllViews();

        if (adDataList.size() == 0) {
            return;
        }
        LayoutInflater.from(activity).inflate(R.layout.pager_homepage_ad, container_of_ad_pager, true);
        ViewPager adPager = (ViewPager) container_of_ad_pager.getChildAt(0);
        Log.e(TAG, "initAdViewPager ChildCount:" + container_of_ad_pager.getChildCount());
        adPager.setAdapter(new MyAdPagerAdapter());

        if (adSwitchHandler == null) {
            // The handler is created only once and captures the adPager from the call that created
            // it; each message reschedules itself, and the switch only alternates between pages 0
            // and 1.
            adSwitchHandler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    if (adPager.getCurrentItem() == 0) {
                        adPager.setCurrentItem(1);
                    } else {
                        adPager.setCurrentItem(0);
                    }
                    adSwitchHandler.sendEmptyMessageDelayed(0, adSwitchDelay);
                }
            };
            adSwitchHandler.sendEmptyMessageDelayed(0, adSwitchDelay);
        }
    }

    public List<AdBean> adBeans = null;


    /**
     * Opens the URL in the in-app web view first; when a user is stored it also records operation
     * log type 21 with the URL, and both outcomes are only logged.
     */
    public void openWebPage(String url) {
        WebViewActivity.start(getActivity(), url);
        UserBean user = Sp.getLoginUser();
        if (user == null) {
            return;
        }

        UserApi.recordOpertionLog(user.id, 21, url, new BaseResponseCallbackYLJT<BaseResultYLJT>(HomeFragmentNew.this) {
            @Override
            public void onFailure(String s) {

                Log.e(getLogTag(), "errMsg: " + s);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT baseResultYLJT) {

                Log.e(getLogTag(), "url: " + url);
            }
        });
    }


    /**
     * Routes a banner URL by prefix. Anything starting with "http", which includes https, opens as
     * a web page. An "email" URL is split on "://" and needs exactly two parts, the second being
     * the recipient. Other prefixes and empty URLs are ignored.
     */
    public void handleBannerUrl(String url) {
        if (isRapidClick()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            openWebPage(url);
        } else if (url.startsWith("email")) {
            String[] parts = url.split("://");
            // A URL containing "://" twice splits into three parts and is ignored.
            if (parts != null && parts.length == 2) {
                String email = parts[1];
                CommonUtil.sendComplaintEmail(getActivity(), email);
            }
        }
    }


    /**
     * Finds the family service through MicroServiceManager and makes this home the current family
     * by id and name; the logged current id shows what the service holds afterwards.
     */
    public void switchCurrentFamily(HomeBean homeBean) {
        Log.e(getLogTag(), "home name:" + homeBean.getName() + ",id:" + homeBean.getHomeId() + ",geoName" + homeBean.getGeoName());
        AbsBizBundleFamilyService familyService = (AbsBizBundleFamilyService) MicroServiceManager.getInstance().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        familyService.shiftCurrentFamily(homeBean.getHomeId(), homeBean.getName());
        Log.e(getLogTag(), "familyService CurrentHomeId:" + familyService.getCurrentHomeId());
    }


}
