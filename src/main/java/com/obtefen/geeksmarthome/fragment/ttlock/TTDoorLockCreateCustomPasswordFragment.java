/*
 * Lets the user put a custom numeric passcode on a TTLock door lock, either permanent or valid
 * only between two chosen times, and then copy or forward it. initData reads the device and lock
 * parameters from the fragment arguments, builds lockObj and sets a default one-day time window.
 * onClick handles every bound view. The create button opens an input dialog, checks the code and
 * hands it to lockObj with a callback. On success that callback shows the code, swaps the create
 * button for copy and forward, and records the code through DeviceApi, posting
 * TTLockAddPasscodeEvent when the server accepts it. permanent, effectiveTime and failureTime are
 * shared state: the toggle and the pickers write them, and the create step reads them.
 */
package com.obtefen.geeksmarthome.fragment.ttlock;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.doorlock.DoorLockForwardPasswordActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.event.TTLockAddPasscodeEvent;
import com.obtefen.geeksmarthome.fragment.BaseFragment;
import com.ttlock.bl.sdk.callback.CreateCustomPasscodeCallback;
import com.ttlock.bl.sdk.entity.LockError;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import org.hg.library.Callback;
import org.hg.library.utils.ClipBoardUtils;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ExtraUtils;
import org.hg.library.utils.InputUtils;
import org.hg.library.utils.NumberUtils;
import org.hg.library.utils.RegexUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.TTLockObj;

/**
 * 创建密码方式：自定义密码
 */
public class TTDoorLockCreateCustomPasswordFragment extends BaseFragment {

    /**
     * These view fields are assigned directly by the _ViewBinding class and set back to null by
     * its unbind.
     */
    @BindView(R.id.et_pwd_name)
    public TextView et_pwd_name;//密码名称
    @BindView(R.id.tv_pwd)
    public TextView tv_pwd;//密码
    @BindView(R.id.btn_create_pwd)
    public View btn_create_pwd;//创建密码按钮
    @BindView(R.id.btn_copy)
    public View btn_copy;//复制按钮
    @BindView(R.id.btn_forward_password)
    public View btn_forward_password;//转发按钮
    @BindView(R.id.container_pwd)
    public View container_pwd;//密码
    @BindView(R.id.container_effective_and_failure_time)
    public View container_effective_and_failure_time;//有效时间和失效时间控件
    @BindView(R.id.iv_permanent)
    public ImageView iv_permanent;//是否永久
    @BindView(R.id.tv_effective_time)
    public TextView tv_effective_time;//生效时间
    @BindView(R.id.tv_failure_time)
    public TextView tv_failure_time;//失效时间

    /**
     * Read from the "bean" argument; its clientEquipmentId is sent with the passcode record, and
     * the whole bean is passed on when forwarding.
     */
    public DeviceBean device;
    /**
     * Stays null if any argument is missing, and while it is null onClick ignores every click.
     */
    public TTLockObj lockObj;
    /**
     * Starts true, so the time-window controls start hidden and the checkbox starts checked.
     */
    public boolean permanent = true;//是否永久
    /**
     * Always holds a time with seconds and milliseconds at zero, the start of a minute.
     */
    public Date effectiveTime;//生效时间
    /**
     * Always holds a time at second 59, millisecond 999, the end of a minute.
     */
    public Date failureTime;//失效时间

    /**
     * All four values are needed; initData treats a null or empty string, or a specialValue of -1,
     * as missing and leaves the fragment inert.
     */
    public static TTDoorLockCreateCustomPasswordFragment newInstance(DeviceBean device, String macAddress, String lockData, int specialValue) {
        TTDoorLockCreateCustomPasswordFragment fragment = new TTDoorLockCreateCustomPasswordFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", device);
        args.putString("macAddress", macAddress);
        args.putString("lockData", lockData);
        args.putInt("specialValue", specialValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // The result area and the copy and forward buttons stay hidden until the lock reports
        // success.
        container_pwd.setVisibility(View.GONE);
        btn_copy.setVisibility(View.GONE);
        btn_forward_password.setVisibility(View.GONE);
        device = (DeviceBean) ExtraUtils.getSerializableFromBundle(getArguments(), "bean");
        String macAddress = ExtraUtils.getStringFromBundle(getArguments(), "macAddress", null);
        String lockData = ExtraUtils.getStringFromBundle(getArguments(), "lockData", null);
        int specialValue = ExtraUtils.getIntFromBundle(getArguments(), "specialValue", -1);
        // An early return here leaves lockObj, effectiveTime and failureTime null; the lockObj
        // check in onClick keeps them from being read.
        if (device == null || TextUtils.isEmpty(macAddress) || TextUtils.isEmpty(lockData) || specialValue == -1) {
            return;
        }
        lockObj = new TTLockObj(macAddress, lockData, specialValue);

        // Makes the UI match the initial permanent flag; the iv_permanent click runs the same two
        // lines after each toggle.
        container_effective_and_failure_time.setVisibility(permanent ? View.GONE : View.VISIBLE);
        iv_permanent.setImageResource(permanent ? R.mipmap.ic_checkbox_checked : R.mipmap.ic_checkbox_unchecked);

        // Default window, e.g. opened at 10:15:42: effective 10:15:00.000 today and failure
        // 10:15:59.999 tomorrow, so the default window already passes the failure-after-effective
        // check.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        effectiveTime = calendar.getTime();
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        failureTime = calendar.getTime();
        tv_effective_time.setText(DateTimeUtils.formatDateWithPattern(effectiveTime, "yyyy-MM-dd HH:mm"));//生效时间
        tv_failure_time.setText(DateTimeUtils.formatDateWithPattern(failureTime, "yyyy-MM-dd HH:mm"));//失效时间
    }

    /**
     * One handler for all six bound views, dispatched on the view id.
     */
    @OnClick({R.id.btn_create_pwd, R.id.btn_copy, R.id.btn_forward_password, R.id.iv_permanent, R.id.container_effective_time, R.id.container_failure_time})
    public void onClick(View view) {
        if (lockObj == null) {
            return;
        }
        // Clicks that isRapidClick reports as too quick are dropped before any dialog or lock call
        // starts.
        if (isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_create_pwd://创建密码
                final String pwdName = et_pwd_name.getText().toString().trim();
                if (TextUtils.isEmpty(pwdName)) {
                    T.showLong(R.string.empty_name);
                    return;
                }
                // The dialog limits input to 9 characters with a numeric keyboard, but the text is
                // still checked below.
                DialogUtils.showInputDialogFull(activity, ResUtils.getString3(R.string.enter_custom_password), "", ResUtils.getString3(R.string.hint_custom_password), 9, InputType.TYPE_CLASS_NUMBER, new Callback<CharSequence>() {
                    @Override
                    public void onResult(CharSequence charSequence) {
                        String passcode = charSequence.toString();
                        // Non-numeric text gives -1 and a negative entry such as "-12" parses
                        // below zero; both stop here with a format message.
                        long longPwd = NumberUtils.parseLongOrDefault(passcode, -1);
                        if (longPwd < 0) {
                            T.showMessage("Password format error");
                            return;
                        }
                        // Requires 4 to 9 digits only: "0123" passes, while "123" or "1234567890"
                        // gets the length message.
                        Pattern pattern = Pattern.compile("^[0-9]{4,9}$");
                        if (RegexUtils.matches(pattern, passcode)) {
                            // The window and the permanent flag are copied when the code is
                            // confirmed, so changes made in the pickers while the lock call runs
                            // do not change this request or its record.
                            final long effectiveTimeL = TTDoorLockCreateCustomPasswordFragment.this.effectiveTime.getTime();
                            final long failureTimeL = TTDoorLockCreateCustomPasswordFragment.this.failureTime.getTime();
                            final boolean permanent1 = permanent;
                            CreateCustomPasscodeCallback callback = new CreateCustomPasscodeCallback() {
                                @Override
                                public void onCreateCustomPasscodeSuccess(String newPasscode) {
                                    dismissProgressDialog();
                                    tv_pwd.setText(newPasscode);
                                    btn_create_pwd.setVisibility(View.GONE);
                                    btn_copy.setVisibility(View.VISIBLE);
                                    btn_forward_password.setVisibility(View.VISIBLE);
                                    container_pwd.setVisibility(View.VISIBLE);

                                    // The server record is written only after the lock accepts the
                                    // code; a server failure is not shown to the user.
                                    BaseResponseCallbackYLJT responseCallback = new BaseResponseCallbackYLJT<BaseResultYLJT>(TTDoorLockCreateCustomPasswordFragment.this) {
                                        @Override
                                        public void onResultSuccess(BaseResultYLJT result) {
                                            new TTLockAddPasscodeEvent().post();
                                        }

                                        @Override
                                        public void onFailure(String msg) {

                                        }
                                    };
                                    //永久密码记录类型为5，限时密码记录类型为3
                                    if (permanent1) {
                                        // The permanent record still carries the current window
                                        // timestamps, even though the lock call for a permanent
                                        // code does not use them.
                                        DeviceApi.addTTLockSendPasswordRecord(device.clientEquipmentId, pwdName, newPasscode, 5, effectiveTimeL, failureTimeL, responseCallback);
                                    } else {
                                        DeviceApi.addTTLockSendPasswordRecord(device.clientEquipmentId, pwdName, newPasscode, 3, effectiveTimeL, failureTimeL, responseCallback);
                                    }
                                }

                                @Override
                                public void onFail(LockError error) {
                                    dismissProgressDialog();
                                    T.showMessage(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
                                }
                            };
                            // Permanent codes go to createCustomPasscodeNow with no times; timed
                            // codes need failure strictly after effective, and the progress dialog
                            // opens only when a lock call is made.
                            if (permanent1) {
                                showProgressDialog();
                                lockObj.createCustomPasscodeNow(passcode, callback);
                            } else {
                                if (failureTimeL > effectiveTimeL) {
                                    showProgressDialog();
                                    lockObj.createCustomPasscode(passcode, effectiveTimeL, failureTimeL, callback);
                                } else {
                                    T.showLong(R.string.failure_time_must_greater_than_effective_time);
                                }
                            }
                        } else {
                            T.showLong(R.string.password_length_must_between_4_9);
                        }
                    }
                });
                break;

            case R.id.btn_copy://复制密码
                // Copies whatever tv_pwd shows, which is the code set by the success callback once
                // the button is visible.
                ClipBoardUtils.copyToClipboard(activity, tv_pwd.getText());
                T.showLong(R.string.copy_success);
                break;

            case R.id.btn_forward_password://转发密码
                // Hands the shown code and the device to the forwarding screen.
                DoorLockForwardPasswordActivity.startActivity(activity, tv_pwd.getText().toString(), device);
                break;

            case R.id.iv_permanent:
                // Only the flag and its UI change; the stored times are kept, so turning permanent
                // off again shows the earlier window.
                permanent = !permanent;
                container_effective_and_failure_time.setVisibility(permanent ? View.GONE : View.VISIBLE);
                iv_permanent.setImageResource(permanent ? R.mipmap.ic_checkbox_checked : R.mipmap.ic_checkbox_unchecked);
                break;

            case R.id.container_effective_time://生效时间
                InputUtils.hideSoftInput(activity);
                // The picker is given the current time and a moment fifteen years ahead.
                Calendar start = Calendar.getInstance();
                start.add(Calendar.YEAR, 15);
                DialogUtils.showDateTimePicker(activity, System.currentTimeMillis(), start.getTimeInMillis(), new Callback<Date>() {
                    @Override
                    public void onResult(Date date) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Rounded down to the start of the minute, so a pick of 18:30 is stored as
                        // 18:30:00.000.
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        TTDoorLockCreateCustomPasswordFragment.this.effectiveTime = calendar.getTime();
                        tv_effective_time.setText(DateTimeUtils.formatDateWithPattern(TTDoorLockCreateCustomPasswordFragment.this.effectiveTime, "yyyy-MM-dd HH:mm"));
                    }
                });
                break;

            case R.id.container_failure_time://失效时间
                InputUtils.hideSoftInput(activity);
                Calendar normal = Calendar.getInstance();
                normal.add(Calendar.YEAR, 15);
                DialogUtils.showDateTimePicker(activity, System.currentTimeMillis(), normal.getTimeInMillis(), new Callback<Date>() {
                    @Override
                    public void onResult(Date date) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Pushed to the end of the minute: picking 18:30 for both times gives
                        // 18:30:59.999 against 18:30:00.000, so the window still passes the check.
                        calendar.set(Calendar.SECOND, 59);
                        calendar.set(Calendar.MILLISECOND, 999);
                        TTDoorLockCreateCustomPasswordFragment.this.failureTime = calendar.getTime();
                        tv_failure_time.setText(DateTimeUtils.formatDateWithPattern(TTDoorLockCreateCustomPasswordFragment.this.failureTime, "yyyy-MM-dd HH:mm"));
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Layout that holds every id bound above and in the binding class.
        return R.layout.fragment_tt_door_lock_create_custom_password;
    }
}
