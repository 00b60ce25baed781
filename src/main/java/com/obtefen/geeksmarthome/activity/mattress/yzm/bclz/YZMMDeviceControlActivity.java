/*
 * Runs the control screen for a bed paired over Bluetooth. It reads the device record from the
 * intent and builds one adjustment page for the mattress, plus a second for the bed body when the
 * model has one. After connecting, it repaints from a shared device-state singleton on each
 * connected BLE event arriving through EventBus. Seek bar events go back out through handleSeekBar
 * as BleControlCenter commands. Auto-adapt switches round-trip through DeviceApi, with each
 * successful save followed by a fetch that resets both switches. setupDevice creates loadingPopup,
 * settingsPopup, deviceType and the fragments, so it must run before anything uses them.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bclz;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.obdevel.storage.Storage;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity2;
import com.obtefen.geeksmarthome.activity.mattress.yzm.YzmScanBle;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.MDeviceTypeEnum;
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.BleEvent;
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.ConnectToWifiEvent;
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.DeviceEditNameEvent;
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.DeviceRemoveEvent;
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.MattressModelChangeEvent;
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.SeekBarEvent;
import com.obtefen.geeksmarthome.activity.mattress.yzm.fragment.MattressAdjustFragment;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.BleControlCenter;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.ToastUtil;
import com.obtefen.geeksmarthome.activity.mattress.yzm.view.MattressAutoAdaptView;
import com.obtefen.geeksmarthome.activity.mattress.yzm.view.MattressModelChangeView;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.AutoAdapt;
import com.obtefen.geeksmarthome.bean.AutoAdaptSide;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.doorlock.DLObj;
import com.obtefen.geeksmarthome.event.AutoAdaptConfirmEvent;
import com.obtefen.geeksmarthome.utils.CommonUtil;
import com.obtefen.geeksmarthome.view.AutoHeightViewpager;
import com.obtefen.geeksmarthome.view.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

public class YZMMDeviceControlActivity extends BaseActivity {
    @BindView(R.id.m_auto_adapt_sw_left)
    Switch mAdaptSwitchLeft;
    @BindView(R.id.m_auto_adapt_sw_right)
    Switch mAdaptSwitchRight;

    @BindView(R.id.yzm_c_s_control_heart_rate_left_tv)
    TextView heartRateLeftTv;

    @BindView(R.id.yzm_c_s_control_breath_rate_left_tv)
    TextView breathRateLeftTv;

    @BindView(R.id.yzm_c_s_control_heart_rate_right_tv)
    TextView heartRateRightTv;

    @BindView(R.id.yzm_c_s_control_breath_rate_right_tv)
    TextView breathRateRightTv;

    @BindView(R.id.yzm_m_control_model_setting_rl)
    RelativeLayout modelSettingRl;
    @BindView(R.id.yzm_m_control_heart_rate_ll)
    LinearLayout heart_rate_ll;
    @BindView(R.id.yzm_m_control_heart_rate_root_ll)
    LinearLayout heart_rate_rl;

    @BindView(R.id.m_sleep_report_ll)
    LinearLayout sleepReportLL;

    @BindView(R.id.yzm_m_control_heart_rate_missing_ll)
    LinearLayout heart_rate_missing_ll;

    @BindView(R.id.m_device_rg)
    RadioGroup radioGroup;
    @BindView(R.id.m_device_rb_m)
    RadioButton mattressRb;
    @BindView(R.id.m_device_rb_b)
    RadioButton bedBodyRb;
    @BindView(R.id.m_device_rb_fl)
    FrameLayout deviceRbFl;
    @BindView(R.id.m_view_page)

    AutoHeightViewpager viewPager;
    @BindView(R.id.m_bed1_iv)
    ImageView bed1Iv;
    @BindView(R.id.m_device_state_tv)
    TextView deviceStateTv;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.yzm_m_model_name_tv)
    TextView modelNameTv;

    /**
     * Resolved once from the record's model number in setupDevice. It decides which sections are
     * visible, whether a bed-body page exists, and whether heart rate and model names are updated.
     */
    private MDeviceTypeEnum deviceType;
    /**
     * The record from the intent extra "bean", supplying the MAC (equipmentDid), model number and
     * note. Several methods also load the singleton of the same simple name from the yzm.bean
     * package into a local that shadows this field; that singleton holds the live values read from
     * the bed.
     */
    private DeviceBean deviceBean;
    /**
     * Last auto-adapt settings fetched from the server. It stays null until a fetch returns data,
     * and a later failure or empty result never resets it.
     */
    private AutoAdapt autoAdapt = null;
    /**
     * Created in setupDevice, so init and onBleEvent may only use it after that call.
     */
    private LoadingPopupView loadingPopup;
    /**
     * Anchored to the title bar's right button in setupSettingsPopup; onRightButtonClick relies on
     * it being non-null.
     */
    private AttachListPopupView settingsPopup = null;
    /**
     * Taken from the intent's "flag" extra. When set, the Wi-Fi prompt appears on the first
     * connected BLE event and the flag is then cleared, so later events do not repeat it.
     */
    private boolean pendingWifiTip;
    /**
     * Index 0 is the mattress page. Index 1 exists only when the device type has a bed-body list,
     * which is why callers check the size before touching get(1).
     */
    private ArrayList<MattressAdjustFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_yzm_m_device_control;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onRightButtonClick() {
        settingsPopup.H();
    }

    @Override
    public void init() {
        setTitleBarRightImage(R.mipmap.m_ellipsis);
        // Keeps the display from sleeping while the control screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestPermissions();
        // The extras must be read before setupDevice, which uses deviceBean for the title, the
        // model lookup and the server fetch.
        deviceBean = (DeviceBean) getIntent().getSerializableExtra("bean");
        pendingWifiTip = getIntentBoolean("flag", false);

        // Must precede the Bluetooth branch below, which uses the loading popup created here.
        setupDevice();

        // Without Bluetooth ready no scan is started here; the user is only told to switch it on.
        if (DLObj.isBluetoothReady()) {
            connectBle(deviceBean.equipmentDid);
        } else {
            loadingPopup.n();
            T.showLong(R.string.turn_on_bluetooth_first);
        }
    }

    /**
     * 接收蓝牙数据回调
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleEvent(BleEvent event) {
        // Only events that report a live connection and come from the GATT callback repaint the
        // screen; other BleEvents are ignored.
        if (event.connected && event.bluetoothGattCallbackEvent) {
            if (loadingPopup.A()) {
                loadingPopup.n();
            }

            if (pendingWifiTip) {
                pendingWifiTip = false;
                // Passing false means the negative button just closes the prompt instead of
                // opening the sleep report.
                showWifiDialog(false);
            }

            com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean deviceData = com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance();
            String data;
            data = "左头气压 " + deviceData.leftPressure;
            data = data + " \n 右头气压 " + deviceData.rightPressure;
            data = data + " \n  左腰气压 " + deviceData.leftWaistPressure;
            data = data + " \n  左腰气压 " + deviceData.rightWaistPressure;
            data = data + " \n 左头高度 " + deviceData.leftHeaderHeight;
            data = data + " \n 左尾高度 " + deviceData.leftBottomHeight;
            data = data + " \n  右头高度 " + deviceData.rightHeaderHeight;
            data = data + "\n  右尾高度 " + deviceData.rightBottomHeight;
            data = data + "\n  模式 " + deviceData.model;
            data = data + "\n  wifi状态: " + deviceData.wifiState;
            int wifiStatus = deviceData.wifiState;

            // Values, model label and heart rate are all read from the same singleton, so one
            // event repaints them from one snapshot.
            pushValuesToFragments();

            updateModelName();
            updateHeartRate();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectToWifi(ConnectToWifiEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeekBarEvent(SeekBarEvent event) {
        handleSeekBar(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoAdaptConfirm(AutoAdaptConfirmEvent event) {
        // The event carries the side flag and side settings confirmed in the auto-adapt popup;
        // saving them ends with a fetch that repaints the switches.
        saveAutoAdapt(event.getLeft(), event.getAdaptSide());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameEdited(DeviceEditNameEvent event) {
        setTitle(event.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceRemoved(DeviceRemoveEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModelChanged(MattressModelChangeEvent event) {
        // Only the bed-body page reacts to model changes. Type 4 puts it into child mode and any
        // other type takes it out, before that model is applied.
        if (fragments.size() > 1) {
            fragments.get(1).setChildMode(event.getType() == 4);
            fragments.get(1).applyModel(com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance(), event.getType());
        }
    }

    /**
     * Seek bar view ids double as channel codes: ids below 50 address the four pressures and 51 to
     * 54 the four height levels. The other three channels keep their current singleton values, so
     * each command sends a full set with one value replaced.
     */
    private void handleSeekBar(SeekBarEvent event) {
        int id = event.getSeekBar().getView().getId();
        int progress = event.getProgress();
        com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean deviceBean = com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance();
        // Example: id 2 with progress 6, while the singleton holds leftPressure 3, rightPressure
        // 4, leftWaistPressure 5 and rightWaistPressure 7, sends (3, 4, 6, 7).
        if (id < 50) {
            int v0 = deviceBean.leftPressure;
            int v1 = deviceBean.rightPressure;
            int v2 = deviceBean.leftWaistPressure;
            int v3 = deviceBean.rightWaistPressure;
            switch (id) {
                case 0:
                    v0 = progress;
                    break;
                case 1:
                    v1 = progress;
                    break;
                case 2:
                    v2 = progress;
                    break;
                case 3:
                    v3 = progress;
                    break;
            }
            BleControlCenter.INSTANCE.setTopBottomHeights(v0, v1, v2, v3);
        } else {
            // Height changes are gated by the model currently held in the singleton, not by
            // anything stored in the fragment.
            int modelType = deviceBean.model;
            // child mode
            if (modelType == 4) {
                ToastUtil.show(getString(R.string.model_child_error_tips));
                return;
            }
            int v0 = deviceBean.leftHeaderHeight;
            int v1 = deviceBean.rightHeaderHeight;
            int v2 = deviceBean.leftBottomHeight;
            int v3 = deviceBean.rightBottomHeight;
            // Ids are not in argument order. 52 is the left bottom and goes to v2; 53 is the right
            // head and goes to v1. This matches setHeightLevels(leftHead, rightHead, leftBottom,
            // rightBottom) and the keys in pushValuesToFragments.
            switch (id) {
                case 51:
                    v0 = progress;
                    break;
                case 52:
                    v2 = progress;
                    break;
                case 53:
                    v1 = progress;
                    break;
                case 54:
                    v3 = progress;
                    break;
            }
            // pregnant mode limits the head height
            if (modelType == 8) {
                // Only the head ids are capped: progress 8 on id 51 is refused, 7 passes, and any
                // bottom value passes. The check runs after the switch but before sending, so a
                // refused value is never sent.
                if ((id == 51 || id == 53) && progress > 7) {
                    ToastUtil.show(getString(R.string.model_pregnant_error_tips));
                    return;
                }
            }
            BleControlCenter.INSTANCE.setHeightLevels(v0, v1, v2, v3);
            // The bed-body page is redrawn only when it exists.
            if (fragments.size() == 2) {
                fragments.get(1).refresh();
            }
        }
    }

    /**
     * A scan starts only when the singleton holds no device, otherwise the held device is kept.
     * onDestroy clears it, so each new visit scans again.
     */
    private void connectBle(String mac) {
        com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean deviceBean = com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance();
        if (deviceBean.bleDevice == null) {
            Log.i("++++", "connect: 扫描后连接床垫");
            YzmScanBle.getInstance().startScan(this, mac);
        } else {
            Log.i("++++", "connect: 无需连接床垫");
        }
    }

    /**
     * Asks for location, storage, audio, network and phone state permissions; when a rationale is
     * needed, AndPermission's own rationale dialog is shown.
     */
    private void requestPermissions() {
        AndPermission.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.RECORD_AUDIO", "android.permission.ACCESS_NETWORK_STATE",
                        "android.permission.READ_PHONE_STATE")
                .callback(this)

                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(YZMMDeviceControlActivity.this, rationale).show();
                    }
                }).start();
    }

    @OnClick({R.id.m_sleep_report_ll, R.id.yzm_m_control_model_setting_rl, R.id.m_auto_adapt_tv_setting_left,
            R.id.m_auto_adapt_tv_setting_right, R.id.m_auto_adapt_sw_left, R.id.m_auto_adapt_sw_right})
    public void onClick(View view) {
        // Both switches and both setting links lead to the same auto-adapt popup, differing only
        // in the side flag, true for left.
        switch (view.getId()) {
            case R.id.m_auto_adapt_sw_left:
                onAutoAdaptSwitchClick((Switch) view, true);
                break;
            case R.id.m_auto_adapt_sw_right:
                onAutoAdaptSwitchClick((Switch) view, false);
                break;
            case R.id.m_auto_adapt_tv_setting_left:
                showPopup(new MattressAutoAdaptView(this, autoAdapt, deviceBean.equipmentDid, true));
                break;

            case R.id.m_auto_adapt_tv_setting_right:
                showPopup(new MattressAutoAdaptView(this, autoAdapt, deviceBean.equipmentDid, false));
                break;
            case R.id.yzm_m_control_model_setting_rl:
                showPopup(new MattressModelChangeView(this));
                break;
            case R.id.m_sleep_report_ll:
                onSleepReportClick();
                break;
        }
    }

    /**
     * The switch has already toggled when this runs. Turning it on is undone at once and the
     * configuration popup opens instead; it shows on only after the user confirms, the save
     * succeeds and the follow-up fetch refreshes it. Turning it off saves immediately.
     */
    private void onAutoAdaptSwitchClick(Switch s, boolean left) {
        if (s.isChecked()) {
            s.setChecked(false);
            showPopup(new MattressAutoAdaptView(this, autoAdapt, deviceBean.equipmentDid, left));
        } else {
            turnOffAutoAdapt(left);
        }
    }

    /**
     * With no fetched settings, or no entry for that side, nothing is sent to the server and the
     * switch is left as the user set it.
     */
    private void turnOffAutoAdapt(boolean left) {
        if (autoAdapt == null) {
            return;
        }
        AutoAdaptSide side = left ? autoAdapt.getLeft() : autoAdapt.getRight();
        if (side == null) {
            return;
        }
        side.setOpen(false);
        saveAutoAdapt(left, side);
    }

    /**
     * A missing side shows as off. When nothing has been fetched yet, both switches keep their
     * current state.
     */
    private void refreshAutoAdaptSwitches() {
        if (autoAdapt != null) {
            AutoAdaptSide left = autoAdapt.getLeft();
            if (left != null) {
                mAdaptSwitchLeft.setChecked(left.getOpen());
            } else {
                mAdaptSwitchLeft.setChecked(false);
            }
            AutoAdaptSide right = autoAdapt.getRight();
            if (right != null) {
                mAdaptSwitchRight.setChecked(right.getOpen());
            } else {
                mAdaptSwitchRight.setChecked(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnecting and clearing the singleton's device makes connectBle scan on the next
        // launch.
        BleManager.getInstance().disconnect(com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().bleDevice);
        com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().bleDevice = null;
    }

    /**
     * The flag is keyed by model number, not by MAC, so a band seen on one device shows the
     * heart-rate row for every device of that model.
     */
    private String heartRateBandKey() {
        return "hasYZMHeartRateBand" + deviceBean.equipmentModelNo;
    }

    private void setupDevice() {
        // The fetch is asynchronous; its callbacks set the switches, which are already bound by
        // this point.
        fetchAutoAdapt();

        deviceType = toMDeviceType(deviceBean.equipmentModelNo);
        setTitle(deviceBean.equipmentNote);
        bed1Iv.setImageResource(deviceType.getHeadIcon());

        sleepReportLL.setVisibility(deviceType.isHasSleepReport() ? View.VISIBLE : View.GONE);

        // Shows the heart-rate row from the start if a band was seen before for this model;
        // updateHeartRate can still reveal it later.
        Boolean has = Storage.INSTANCE.getBoolean(heartRateBandKey(), false);
        heart_rate_rl.setVisibility(has ? View.VISIBLE : View.GONE);
        modelSettingRl.setVisibility(deviceType.isHasModelSetting() ? View.VISIBLE : View.GONE);
        String connecting = getResources().getString(R.string.device_connecting);
        loadingPopup = (LoadingPopupView) new XPopup
                .Builder(this)
                .L(false)
                .Y(true)
                .D(connecting)
                .H();
        setupSettingsPopup();
        setupFragments();
    }

    private void setupSettingsPopup() {
        String[] name = getResources().getStringArray(R.array.m_c_setting_list);
        View view = titleBar.getBtn_titlebar_right();
        settingsPopup = new XPopup.Builder(this)
                .F(view)
                .b0(true)
                .c(name, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Positions 0 and 1 open the same control-setting screen, told apart by
                        // "isPrivacy" (true for 0). Position 2 opens device settings with the
                        // record; any other position does nothing.
                        if (position == 0 || position == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isPrivacy", position == 0);
                            CommonUtil.startActivityWithExtras(YZMMDeviceControlActivity.this, YZMControlSettingActivity.class, bundle);
                        } else if (position == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", deviceBean);
                            CommonUtil.startActivityWithExtras(YZMMDeviceControlActivity.this.self, YZMDeviceSettingActivity.class, bundle);
                        }
                    }
                });
    }

    private void setupFragments() {
        MattressAdjustFragment mattressFragment = new MattressAdjustFragment(viewPager, deviceType.getMattressList());
        fragments.add(mattressFragment);
        // A null bed-body list marks a mattress-only model: the second tab and its frame are
        // hidden, and the mattress tab gets the single-underline background.
        boolean hasBedBody = deviceType.getBedBodyList() != null;
        if (hasBedBody) {
            MattressAdjustFragment bodyFragment = new MattressAdjustFragment(viewPager, deviceType.getBedBodyList(), true);
            fragments.add(bodyFragment);
            setupRadioGroup();
            // Re-applies the bed's current model to the bed-body page on each click of its tab, so
            // the page reflects changes made while another page was shown.
            bedBodyRb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean deviceBean = com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance();
                    fragments.get(1).setModelType(deviceBean.model);
                    fragments.get(1).applyModel(deviceBean, deviceBean.model);
                }
            });
        } else {
            mattressRb.setBackgroundResource(R.drawable.m_underline_single);
            bedBodyRb.setVisibility(View.GONE);
            deviceRbFl.setVisibility(View.GONE);
        }
        viewPager.setFragments(getSupportFragmentManager(), fragments);
    }

    /**
     * Maps the record's model number to a device type; any number other than these four yields
     * null.
     */
    private MDeviceTypeEnum toMDeviceType(int deviceTypeNo) {
        MDeviceTypeEnum deviceType = null;
        switch (deviceTypeNo) {
            case 782:
                deviceType = MDeviceTypeEnum.MT001;
                break;
            case 784:
                deviceType = MDeviceTypeEnum.MT002;
                break;
            case 781:
                deviceType = MDeviceTypeEnum.MS001;
                break;
            case 783:
                deviceType = MDeviceTypeEnum.MS002;
                break;
        }
        return deviceType;
    }

    private void setupRadioGroup() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the mattress button selects page 1; this listener is
                // installed only when that page exists.
                if (checkedId == R.id.m_device_rb_m) {
                    viewPager.setCurrentItem(0, false);
                } else {
                    viewPager.setCurrentItem(1, false);
                }
            }
        });

    }

    /**
     * Keys are the same codes as the seek bar ids in handleSeekBar, so each fragment can look up
     * its own controls. Every fragment receives the full map.
     */
    private void pushValuesToFragments() {
        com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean deviceBean = com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance();
        Map<Integer, Integer> valueMap = new HashMap<>();
        valueMap.put(0, deviceBean.leftPressure);
        valueMap.put(1, deviceBean.rightPressure);
        valueMap.put(2, deviceBean.leftWaistPressure);
        valueMap.put(3, deviceBean.rightWaistPressure);
        valueMap.put(51, deviceBean.leftHeaderHeight);
        valueMap.put(52, deviceBean.leftBottomHeight);
        valueMap.put(53, deviceBean.rightHeaderHeight);
        valueMap.put(54, deviceBean.rightBottomHeight);
        for (MattressAdjustFragment fragment : fragments) {
            fragment.updateValues(valueMap);
        }
    }

    /**
     * A side counts as having a band once any of its rates is above zero, e.g. left heart rate 0
     * with left breath rate 14. The first sighting shows the row and stores the flag for later
     * launches. Values are written only while the row is visible, so a side without a band shows
     * 0.
     */
    private void updateHeartRate() {
        com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean deviceBean = com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance();
        if (deviceType.isHasHeartRateBand()) {
            boolean lhr = deviceBean.leftHeartRate > 0 || deviceBean.leftBreathRate > 0;
            boolean rhr = deviceBean.rightHeartRate > 0 || deviceBean.rightBreathRate > 0;
            if (lhr || rhr) {
                if (heart_rate_rl.getVisibility() != View.VISIBLE) {
                    heart_rate_rl.setVisibility(View.VISIBLE);
                    Storage.INSTANCE.put(heartRateBandKey(), true);
                }
            }
            if (heart_rate_rl.getVisibility() == View.VISIBLE) {
                heartRateLeftTv.setText("" + deviceBean.leftHeartRate);
                breathRateLeftTv.setText("" + deviceBean.leftBreathRate);
                heartRateRightTv.setText("" + deviceBean.rightHeartRate);
                breathRateRightTv.setText("" + deviceBean.rightBreathRate);
            }
        }
    }

    /**
     * The positive button opens AddIRRemoteControllerActivity2 with the device type number and
     * fixed arguments. The negative button opens the sleep report only when showReport is true, so
     * the prompt shown on connecting simply closes.
     */
    private void showWifiDialog(boolean showReport) {
        DialogUtils.showAlert(this, ResUtils.getString3(R.string.sleep_report_wifi_tips),
                ResUtils.getString3(R.string.sleep_report_wifi_desc),
                ResUtils.getString3(R.string.sleep_report_wifi_yes),
                ResUtils.getString3(R.string.sleep_report_wifi_no), (dialog, which) -> {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        AddIRRemoteControllerActivity2.startActivity(self, deviceBean.equipmentTypeNo, 781, -1L, 14);
                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        if (showReport) {
                            CommonUtil.startActivityWithStringExtra(self, YZMSleepReportActivity.class, "deviceDevMac", deviceBean.equipmentDid);
                        }
                    }
                }, null);
    }

    /**
     * Every popup here is built the same way around the given content view; the built popup is
     * returned to the caller.
     */
    private BasePopupView showPopup(BasePopupView view) {
        return new XPopup.Builder(YZMMDeviceControlActivity.this).f0(false)
                .N(true).b0(true).X(true)
                .t(view).H();
    }

    /**
     * Wi-Fi states 1 and 3 open the report directly. Any other state shows the Wi-Fi prompt first,
     * and declining it still leads to the report.
     */
    private void onSleepReportClick() {
        com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean deviceData = com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance();
        int wifiStatus = deviceData.wifiState;
        if (wifiStatus == 1 || wifiStatus == 3) {
            CommonUtil.startActivityWithStringExtra(this, YZMSleepReportActivity.class, "deviceDevMac", deviceBean.equipmentDid);
        } else {
            showWifiDialog(true);
        }
    }

    /**
     * On failure the switches are repainted from the last held settings. A success with null data
     * changes nothing, leaving the previous settings and switches in place.
     */
    private void fetchAutoAdapt() {
        DeviceApi.getAutoAdapt(deviceBean.equipmentDid, new BaseResponseCallbackYLJT<BaseResultYLJT<AutoAdapt>>(this) {

            @Override
            public void onFailure(String errMsg) {
                Log.i("++++", errMsg);
                refreshAutoAdaptSwitches();
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<AutoAdapt> result) {
                AutoAdapt autoAdapt = result.data;
                if (autoAdapt != null) {
                    YZMMDeviceControlActivity.this.autoAdapt = autoAdapt;
                    refreshAutoAdaptSwitches();
                }
            }
        });
    }

    /**
     * Called from the confirm event and when a switch is turned off. A success triggers a fresh
     * fetch so the switches follow the server; a failure only hides the progress dialog and logs,
     * leaving the switches as they were.
     */
    private void saveAutoAdapt(Boolean left, AutoAdaptSide adaptSide) {
        showProgressDialog();
        DeviceApi.saveAutoAdapt(deviceBean.equipmentDid, left, adaptSide, new BaseResponseCallbackYLJT<BaseResultYLJT<Map>>(this) {


            @Override
            public void onFailure(String errMsg) {
                dismissProgressDialog();
                Log.i("++++", errMsg);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<Map> result) {
                dismissProgressDialog();
                fetchAutoAdapt();
                Log.i("++++", "onResultSuccess: " + result);
            }
        });
    }

    /**
     * Only models with model setting update this label. Codes map to string resources: 1
     * anti-snoring, 2 privacy, 3 privacy with anti-snoring, 4 child, 8 pregnant, 9 pregnant with
     * anti-snoring, 15 mix. Any other code, 0 included, shows the none string.
     */
    private void updateModelName() {
        if (!deviceType.isHasModelSetting()) return;

        int type = com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().model;
        switch (type) {
            case 1:
                modelNameTv.setText(R.string.m_anti_snoring_mode);
                break;
            case 2:
                modelNameTv.setText(R.string.m_privacy_mode);
                break;
            case 3:
                modelNameTv.setText(R.string.m_privacy_anti_snoring_mode);
                break;
            case 8:
                modelNameTv.setText(R.string.m_pregnant_mode);
                break;
            case 9:
                modelNameTv.setText(R.string.m_pregnant_anti_snoring_mode);
                break;
            case 4:
                modelNameTv.setText(R.string.m_child_model);
                break;
            case 15:
                modelNameTv.setText(R.string.m_mix_mode);
                break;
            default:
                modelNameTv.setText(R.string.m_none_mode);
                break;
        }
    }

}
