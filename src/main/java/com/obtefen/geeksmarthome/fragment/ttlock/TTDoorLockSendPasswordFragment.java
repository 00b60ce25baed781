/*
 * Lets the user name a new keyboard passcode for a lock device, request it from the server through
 * DeviceApi, and then copy or forward the returned code. newInstance packs the passcode type and
 * DeviceBean into the arguments, initData reads them back and sets up the layout, and onClick
 * handles every bound control. The effective and failure Date fields are shared between the two
 * picker callbacks, which overwrite them, and the request branch, which reads them only for the
 * period type. A successful request swaps the get button for the copy and forward buttons, so each
 * fragment instance fetches one passcode.
 */
package com.obtefen.geeksmarthome.fragment.ttlock;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.doorlock.DoorLockForwardPasswordActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.bean.TTLockKeyboardPasswordBean;
import com.obtefen.geeksmarthome.dialog.DatePickerBottomWheelViewDialog;
import com.obtefen.geeksmarthome.event.TTLockAddPasscodeEvent;
import com.obtefen.geeksmarthome.fragment.BaseFragment;
import com.obtefen.geeksmarthome.utils.CommonUtil;

import java.util.Calendar;
import java.util.Date;

import org.hg.library.utils.ClipBoardUtils;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.ExtraUtils;
import org.hg.library.utils.InputUtils;
import org.hg.library.utils.T;

/**
 * Hosts one of three passcode types, picked by the constants below; the type decides which tips
 * text shows, whether the time rows are visible and which request code is sent.
 */
public class TTDoorLockSendPasswordFragment extends BaseFragment {
    public static final int TYPE_ONCE = 1;
    public static final int TYPE_RECURRING = 2;
    public static final int TYPE_PERIOD = 3;


    @BindView(R.id.et_pwd_name)
    public EditText et_pwd_name;
    @BindView(R.id.tv_send_passcode_tips)
    public TextView tv_send_passcode_tips;
    @BindView(R.id.tv_pwd)
    public TextView tv_pwd;
    @BindView(R.id.btn_get_password)
    public View btn_get_password;
    @BindView(R.id.btn_copy)
    public View btn_copy;
    @BindView(R.id.btn_forward_password)
    public View btn_forward_password;
    @BindView(R.id.container_pwd)
    public View container_pwd;
    @BindView(R.id.container_effective_time)
    public View container_effective_time;
    @BindView(R.id.tv_effective_time)
    public TextView tv_effective_time;
    @BindView(R.id.container_failure_time)
    public View container_failure_time;
    @BindView(R.id.tv_failure_time)
    public TextView tv_failure_time;
    /**
     * Read from the "type" argument and -1 when it is absent; with -1 no case of the request
     * switch matches, so pressing get sends nothing.
     */
    public int passwordType;

    public DeviceBean device;
    /**
     * Start and end of the validity window, kept at whole hours; they reach the server only for
     * TYPE_PERIOD.
     */
    public Date effectiveTime;
    public Date failureTime;

    /**
     * Stores the arguments under the keys "type" and "bean", which initData reads back; the bean
     * travels in the Bundle as a Serializable.
     */
    public static TTDoorLockSendPasswordFragment newInstance(int passwordType, DeviceBean bean) {
        TTDoorLockSendPasswordFragment fragment = new TTDoorLockSendPasswordFragment();
        Bundle b = new Bundle();
        b.putInt("type", passwordType);
        b.putSerializable("bean", bean);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tt_door_lock_send_password;
    }

    @Override
    public void initData() {
        // Arguments must be read here, before any branch below tests passwordType.
        passwordType = ExtraUtils.getIntFromBundle(getArguments(), "type", -1);
        device = (DeviceBean) ExtraUtils.getSerializableFromBundle(getArguments(), "bean");
        tv_send_passcode_tips.setText(passwordType == TYPE_ONCE ? R.string.tt_door_lock_send_passcode_once_tips : R.string.tt_door_lock_send_passcode_tips);
        // The password row and its copy and forward buttons stay hidden until a request succeeds;
        // the time rows show only for the period type.
        btn_copy.setVisibility(View.GONE);
        btn_forward_password.setVisibility(View.GONE);
        container_pwd.setVisibility(View.GONE);
        container_effective_time.setVisibility(passwordType == TYPE_PERIOD ? View.VISIBLE : View.GONE);
        container_failure_time.setVisibility(passwordType == TYPE_PERIOD ? View.VISIBLE : View.GONE);
        // Default window runs from the current hour, with minutes, seconds and millis cleared, to
        // one day later: at 14:37:12 the effective time becomes 14:00:00 today and the failure
        // time 14:00:00 tomorrow, each shown as the date plus hour "14".
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        effectiveTime = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        failureTime = calendar.getTime();
        tv_effective_time.setText(DateTimeUtils.formatDateWithPattern(effectiveTime, "yyyy-MM-dd HH"));
        tv_failure_time.setText(DateTimeUtils.formatDateWithPattern(failureTime, "yyyy-MM-dd HH"));
    }

    /**
     * Single handler for the five bound controls; the binding class routes all their clicks here.
     */
    @OnClick({R.id.btn_get_password, R.id.btn_copy, R.id.btn_forward_password, R.id.container_effective_time, R.id.container_failure_time})
    public void onClick(View v) {
        // Extra guard against repeated taps, on top of the debouncing listener the binding
        // attaches.
        if (isRapidClick())
            return;
        switch (v.getId()) {
            case R.id.btn_get_password:
                String name = et_pwd_name.getText().toString().trim();
                // A blank name is rejected before any request; trim() makes a name of only spaces
                // count as empty.
                if (TextUtils.isEmpty(name)) {
                    T.showLong(R.string.empty_name);
                } else {
                    // These locals shadow the Date fields, so this. is needed to read them. For
                    // the once and recurring types the window is now to 0; only the period type
                    // sends the picked hours, as epoch millis.
                    long effectiveTime = this.passwordType == TYPE_PERIOD ? this.effectiveTime.getTime() : System.currentTimeMillis();
                    long failureTime = this.passwordType == TYPE_PERIOD ? this.failureTime.getTime() : 0;
                    // One callback serves all three types; both of its paths close the progress
                    // dialog opened before the call.
                    BaseResponseCallbackYLJT<BaseResultYLJT<TTLockKeyboardPasswordBean>> callback = new BaseResponseCallbackYLJT<BaseResultYLJT<TTLockKeyboardPasswordBean>>(this) {

                        @Override
                        public void onFailure(String errMsg) {
                            TTDoorLockSendPasswordFragment.this.dismissProgressDialog();
                            T.showLong(errMsg);
                        }

                        @Override
                        public void onResultSuccess(BaseResultYLJT<TTLockKeyboardPasswordBean> result) {
                            TTDoorLockSendPasswordFragment.this.dismissProgressDialog();
                            // Shows the code and swaps the get button for copy and forward, so
                            // this fragment cannot request a second code; the name is locked to
                            // match the shown code, the host activity is marked RESULT_OK and a
                            // TTLockAddPasscodeEvent is posted.
                            tv_pwd.setText(result.data.password);
                            btn_get_password.setVisibility(View.GONE);
                            btn_copy.setVisibility(View.VISIBLE);
                            btn_forward_password.setVisibility(View.VISIBLE);
                            container_pwd.setVisibility(View.VISIBLE);
                            TTDoorLockSendPasswordFragment.this.activity.setResult(Activity.RESULT_OK);
                            et_pwd_name.setEnabled(false);
                            new TTLockAddPasscodeEvent().post();
                        }
                    };
                    // Each type sends its own numeric code to the same API call: 4 for once, 5 for
                    // recurring and 3 for period.
                    switch (this.passwordType) {
                        case TYPE_ONCE:
                            showProgressDialog();
                            DeviceApi.getTTLockKeyboardPassword(device.clientEquipmentId, 4, name, effectiveTime, failureTime, callback);
                            break;
                        case TYPE_RECURRING:
                            showProgressDialog();
                            DeviceApi.getTTLockKeyboardPassword(device.clientEquipmentId, 5, name, effectiveTime, failureTime, callback);
                            break;
                        case TYPE_PERIOD:
                            // When CommonUtil.validateTimeRange returns true, the period request
                            // is abandoned without a call.
                            if (CommonUtil.validateTimeRange(getActivity(), effectiveTime, failureTime)) {
                                break;
                            }
                            // Strict comparison: equal start and end hours, such as both 14:00 on
                            // the same day, are rejected with a message instead of sent.
                            if (failureTime > effectiveTime) {
                                showProgressDialog();
                                DeviceApi.getTTLockKeyboardPassword(device.clientEquipmentId, 3, name, effectiveTime, failureTime, callback);
                            } else {
                                T.showLong(R.string.failure_time_must_greater_than_effective_time);
                            }
                            break;
                    }
                }
                break;
            case R.id.btn_copy:
                // Copies whatever the password row shows, which is the code from the successful
                // request.
                ClipBoardUtils.copyToClipboard(activity, tv_pwd.getText());
                T.showLong(R.string.copy_success);
                break;
            case R.id.btn_forward_password:
                // Hands the shown code and the device to the forwarding screen.
                DoorLockForwardPasswordActivity.startActivity(activity, tv_pwd.getText().toString(), device);
                break;
            case R.id.container_effective_time:
                InputUtils.hideSoftInput(activity);
                // The picker opens on the current effective hour and offers dates from now up to
                // 15 years ahead.
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.setTime(effectiveTime);
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                endDate.add(Calendar.YEAR, 15);
                DatePickerBottomWheelViewDialog dialog = new DatePickerBottomWheelViewDialog(activity, selectedDate, false, true, startDate, endDate,
                        new DatePickerBottomWheelViewDialog.OnDatePickListener() {
                            @Override
                            public void onDateTimePicked(int year, int month, int day, int hour) {
                                Calendar selectedDate = Calendar.getInstance();
                                selectedDate.set(Calendar.YEAR, year);
                                // The picker reports months from 1 while Calendar counts from 0,
                                // so month 3 becomes 2.
                                selectedDate.set(Calendar.MONTH, month - 1);
                                selectedDate.set(Calendar.DAY_OF_MONTH, day);
                                selectedDate.set(Calendar.HOUR_OF_DAY, hour);
                                // Clearing minutes and smaller units keeps the effective time on a
                                // whole hour, matching the "yyyy-MM-dd HH" display.
                                selectedDate.set(Calendar.MINUTE, 0);
                                selectedDate.set(Calendar.SECOND, 0);
                                selectedDate.set(Calendar.MILLISECOND, 0);
                                effectiveTime = selectedDate.getTime();
                                tv_effective_time.setText(DateTimeUtils.formatDateWithPattern(effectiveTime, "yyyy-MM-dd HH"));
                            }
                        });
                dialog.showAtBottom();
                break;
            case R.id.container_failure_time:
                InputUtils.hideSoftInput(activity);
                // Same picker for the end time, opening on the current failure hour; the order of
                // the two times is checked only when get is pressed, not here.
                Calendar selectedDateFailure = Calendar.getInstance();
                selectedDateFailure.setTime(failureTime);
                Calendar startDateFailure = Calendar.getInstance();
                Calendar endDateFailure = Calendar.getInstance();
                endDateFailure.add(Calendar.YEAR, 15);
                DatePickerBottomWheelViewDialog dialogFailure = new DatePickerBottomWheelViewDialog(activity, selectedDateFailure, false, true, startDateFailure, endDateFailure,
                        new DatePickerBottomWheelViewDialog.OnDatePickListener() {
                            @Override
                            public void onDateTimePicked(int year, int month, int day, int hour) {
                                Calendar selectedDate = Calendar.getInstance();
                                selectedDate.set(Calendar.YEAR, year);
                                selectedDate.set(Calendar.MONTH, month - 1);
                                selectedDate.set(Calendar.DAY_OF_MONTH, day);
                                selectedDate.set(Calendar.HOUR_OF_DAY, hour);
                                selectedDate.set(Calendar.MINUTE, 0);
                                selectedDate.set(Calendar.SECOND, 0);
                                selectedDate.set(Calendar.MILLISECOND, 0);
                                // Overwrites the field read by the period request; nothing is sent
                                // until get is pressed.
                                failureTime = selectedDate.getTime();
                                tv_failure_time.setText(DateTimeUtils.formatDateWithPattern(failureTime, "yyyy-MM-dd HH"));
                            }
                        });
                dialogFailure.showAtBottom();
                break;
        }
    }
}
