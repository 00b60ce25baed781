/*
 * Lets the user create a door lock password of one of three kinds (permanent, timed or unlimited)
 * and then copy or forward it. newInstance stores the device and the kind. initData hides the
 * result views and, for the timed kind, fills two wheels whose selections are tracked in timeIndex
 * and unitIndex; the time list is rebuilt whenever the unit changes. The get button runs
 * getAuthPwd, which turns the kind and the wheel choice into a minute count, requests the password
 * from DeviceApi, shows it and then logs it through recordSendPassword. Clicks from all bound
 * buttons arrive in onClick.
 */
package com.obtefen.geeksmarthome.fragment.doorlock;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.doorlock.DoorLockForwardPasswordActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.bean.DoorLockDynamicPasswordBean;
import com.obtefen.geeksmarthome.fragment.BaseFragment;
import com.obtefen.geeksmarthome.utils.WheelViewUtils;
import com.wx.wheelview.widget.WheelView;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import org.hg.library.utils.ClipBoardUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

/**
 * 创建发送密码
 */
public class DoorLockSendPasswordFragment extends BaseFragment {

    /**
     * Each kind is mapped to a minute count in getAuthPwd, and passwordType holds one of these
     * three values.
     */
    public static final int TYPE_PERMANENT = 1; // 永久性密码
    public static final int TYPE_TIMED = 2; // 限时密码
    public static final int TYPE_UNLIMITED = 3; // 不限时密码

    @BindView(R.id.tv_pwd)
    public TextView tv_pwd;
    @BindView(R.id.wheel_view_time)
    public WheelView<String> wheel_view_time;
    @BindView(R.id.wheel_view_unite)
    public WheelView<String> wheel_view_unite;
    @BindView(R.id.container_of_time_picker)
    public View container_of_time_picker;
    @BindView(R.id.btn_copy)
    public View btn_copy;
    @BindView(R.id.et_remark)
    public EditText et_remark;
    @BindView(R.id.container_pwd)
    public View container_pwd;
    @BindView(R.id.btn_get_password)
    public View btn_get_password;
    @BindView(R.id.btn_forward_password)
    public View btn_forward_password;
    @BindView(R.id.btn_is_remoted)
    public View btn_is_remoted;
    @BindView(R.id.iv_is_remoted)
    public ImageView iv_is_remoted;
    @BindView(R.id.btn_is_authorized)
    public View btn_is_authorized;
    @BindView(R.id.iv_is_authorized)
    public ImageView iv_is_authorized;

    /**
     * Both are set only by newInstance; a passwordType that is not one of the TYPE_ constants
     * makes getAuthPwd throw.
     */
    public DeviceBean device;// 设备
    public int passwordType;// 密码类型

    /**
     * timeLabels and timeValues are parallel lists, kept the same length by buildTimeOptions and
     * both indexed by timeIndex: the label is the number shown on the wheel and the value is that
     * choice in minutes. unitIndex 0 means hours and 1 means days, in the order unitLabels is
     * filled in initData.
     */
    public List<String> timeLabels = new ArrayList<>();
    public List<Integer> timeValues = new ArrayList<>();
    public List<String> unitLabels = new ArrayList<>();
    public int timeIndex;
    public int unitIndex;

    /**
     * Holds the trimmed remark so the success callback can pass it to recordSendPassword.
     */
    public String remark;
    /**
     * onClick toggles each of these between 1 (unchecked image) and 2 (checked image), and both
     * start at 1.
     */
    public int remotedState = 1;
    public int authorizedState = 1;

    /**
     * A blank remark stops here with a toast, so no request is sent without a name.
     */
    private void getAuthPwd() {
        String remark = et_remark.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            T.showShort(R.string.empty_name);
            return;
        }
        // 0为永久生效 65535为不限时的特殊标识  其他值为限时密码的有效分钟数
        int autPwdMin = 0;
        // Example: TYPE_TIMED with unitIndex 0 and timeIndex 2 picks label 3 and sends 180
        // minutes.
        switch (passwordType) {
            case TYPE_PERMANENT:
                autPwdMin = 0;
                break;
            case TYPE_TIMED:
                autPwdMin = timeValues.get(timeIndex);
                break;
            case TYPE_UNLIMITED:
                autPwdMin = 65535;
                break;
            default:
                throw new InvalidParameterException("");
        }

        this.remark = remark;
        showProgressDialog();
        // The minute value is copied into a final local so the anonymous callback can pass it on
        // as the record's type.
        final int type = autPwdMin;
        DeviceApi.getClientEquipmentAuthPwd(
                device.clientEquipmentId,
                autPwdMin,
                "GMT+00:00",
                new BaseResponseCallbackYLJT<BaseResultYLJT<DoorLockDynamicPasswordBean>>(this) {
                    // After a failure the get button stays visible, so the user can request again.
                    @Override
                    public void onFailure(String message) {
                        dismissProgressDialog();
                        T.showLong(message);
                    }

                    @Override
                    public void onResultSuccess(BaseResultYLJT<DoorLockDynamicPasswordBean> data) {
                        dismissProgressDialog();
                        container_pwd.setVisibility(View.VISIBLE);
                        tv_pwd.setText(data.data.authPwd);

                        btn_copy.setVisibility(View.VISIBLE);
                        btn_forward_password.setVisibility(View.VISIBLE);
                        btn_get_password.setVisibility(View.GONE);
                        recordSendPassword(data.data.authPwd, type, DoorLockSendPasswordFragment.this.remark);

                        et_remark.setEnabled(false);

                        activity.setResult(Activity.RESULT_OK);
                    }
                }
        );
    }

    /**
     * Logs an issued password with its remark, using the minute value as the type. The success
     * result is not used; a failure only shows a toast and leaves the displayed password in place.
     */
    public final void recordSendPassword(String pwd, int type, String remark) {
        DeviceApi.addSendPasswordRecord(device.clientEquipmentId, remark, pwd, type,
                new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                    @Override
                    public void onFailure(String message) {
                        T.showLong(message);
                    }

                    @Override
                    public void onResultSuccess(BaseResultYLJT data) {

                    }
                });
    }

    /**
     * Sets device and passwordType on the new instance; a fragment created any other way keeps
     * passwordType at 0.
     */
    public static DoorLockSendPasswordFragment newInstance(DeviceBean deviceBean, int passwordType) {
        DoorLockSendPasswordFragment fragment = new DoorLockSendPasswordFragment();
        fragment.device = deviceBean;
        fragment.passwordType = passwordType;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_door_lock_send_password;
    }

    /**
     * The result views start hidden until a password arrives. buildTimeOptions must run before the
     * time wheel is set up so the wheel gets a filled list; with unitIndex at 0 that list has 23
     * hour entries.
     */
    @Override
    public void initData() {
        container_pwd.setVisibility(View.GONE);
        btn_copy.setVisibility(View.GONE);
        btn_forward_password.setVisibility(View.GONE);

        if (passwordType == TYPE_TIMED) {
            container_of_time_picker.setVisibility(View.VISIBLE);

            buildTimeOptions();
            WheelViewUtils.setupWheelViewWithDefaultSize(wheel_view_time, timeLabels, timeIndex, new WheelView.OnWheelItemSelectedListener<String>() {
                @Override
                public void onItemSelected(int i, String s) {
                    timeIndex = i;
                }
            });

            unitLabels.add(ResUtils.getString3(R.string.unit_hour));
            unitLabels.add(ResUtils.getString3(R.string.unit_day));
            WheelViewUtils.setupWheelViewWithDefaultSize(wheel_view_unite, unitLabels, unitIndex, new WheelView.OnWheelItemSelectedListener<String>() {
                @Override
                public void onItemSelected(int i, String s) {
                    // unitIndex is updated before buildTimeOptions, because that method reads it.
                    // The wheel is then given the rebuilt labels. timeIndex is kept within the new list.
                    unitIndex = i;
                    buildTimeOptions();
                    // Example: day 30 (timeIndex 29) switched to hours becomes min(29, 22) = 22,
                    // which is the last hour entry, 23.
                    timeIndex = Math.min(timeIndex, timeLabels.size() - 1);
                    wheel_view_time.setWheelData(timeLabels);
                }
            });

        } else {
            container_of_time_picker.setVisibility(View.GONE);
        }

    }

    /**
     * Clears and refills both lists from unitIndex. Days give 30 entries from 1440 to 43200
     * minutes; hours give 23 entries from 60 to 1380 minutes.
     */
    public final void buildTimeOptions() {
        int limit;
        int multiple;
        if (unitIndex == 1) {
            limit = 30;
            multiple = 24 * 60;
        } else {
            limit = 23;
            multiple = 60;
        }
        timeLabels.clear();
        timeValues.clear();
        for (int i = 0; i < limit; i++) {
            timeLabels.add(String.valueOf(i + 1));
            timeValues.add((i + 1) * multiple);
        }
    }

    @OnClick({R.id.btn_get_password, R.id.btn_copy, R.id.btn_forward_password, R.id.btn_is_remoted, R.id.btn_is_authorized})
    public void onClick(View view) {
        // Every button is ignored when isRapidClick returns true, before any branch runs.
        if (isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_is_remoted:
                if (remotedState == 1) {
                    iv_is_remoted.setImageResource(R.mipmap.ic_check_box_home_checked);
                    remotedState = 2;
                } else {
                    iv_is_remoted.setImageResource(R.mipmap.ic_check_box_home_unchecked);
                    remotedState = 1;
                }
                break;
            case R.id.btn_is_authorized:
                if (authorizedState == 1) {
                    iv_is_authorized.setImageResource(R.mipmap.ic_check_box_home_checked);
                    authorizedState = 2;
                } else {
                    iv_is_authorized.setImageResource(R.mipmap.ic_check_box_home_unchecked);
                    authorizedState = 1;
                }
                break;
            case R.id.btn_copy:
                // Copies whatever tv_pwd shows, which is the issued password once the copy button
                // is visible.
                ClipBoardUtils.copyToClipboard(activity, tv_pwd.getText());
                T.showShort(R.string.copy_success);
                break;
            case R.id.btn_get_password:
                getAuthPwd();
                break;
            case R.id.btn_forward_password:
                // Passes the shown password text and the device to the forward screen.
                DoorLockForwardPasswordActivity.startActivity(activity, tv_pwd.getText().toString(), device);
                break;
        }
    }
}
