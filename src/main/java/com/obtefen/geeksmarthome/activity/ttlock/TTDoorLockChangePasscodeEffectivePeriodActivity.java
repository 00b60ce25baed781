/*
 * Lets the user change the validity window of a passcode on a TTLock door lock and returns the
 * edited authorization to the caller. The flow is the same as for cards: the user picks times, the
 * lock is updated through the SDK, and the server is updated through DeviceApi only after the lock
 * succeeds. An authorization of type 5 is handled specially: it opens with a one-hour default
 * window and is stored as type 3. The pickers, showPeriod and both save steps all share and change
 * the one deviceAuth object, which comes back under "bean" with RESULT_OK.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.utils.CommonUtil;
import com.ttlock.bl.sdk.callback.ModifyPasscodeCallback;
import com.ttlock.bl.sdk.entity.LockError;

import java.util.Calendar;
import java.util.Date;

import org.hg.library.Callback;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.DialogUtils;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.TTLockObj;

public class TTDoorLockChangePasscodeEffectivePeriodActivity extends BaseActivity implements View.OnClickListener {
    public DeviceBean device;
    /**
     * Shared authorization. Its times are epoch milliseconds held as strings, and its type is a
     * numeric string that this screen may rewrite from 5 to 3.
     */
    public DeviceAuthBean deviceAuth;
    public TextView effectiveTimeView;
    public TextView failureTimeView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tt_door_lock_change_passcode_effective_period;
    }

    public static void startActivity(Activity activity, DeviceBean device, DeviceAuthBean deviceAuth, int requestCode) {
        Intent intent = new Intent(activity, TTDoorLockChangePasscodeEffectivePeriodActivity.class);
        intent.putExtra("bean", device);
        intent.putExtra("bean2", deviceAuth);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        // Views must exist before showPeriod, since it fills both text views.
        initViews();
        this.device = (DeviceBean) getIntentSerializable("bean");
        this.deviceAuth = (DeviceAuthBean) getIntentSerializable("bean2");
        setTitle(R.string.effective_period);
        setTitleBarRightText(R.string.save);
        showPeriod();
    }

    public final void initViews() {
        this.effectiveTimeView = (TextView) findView(R.id.tv_effective_time);
        this.failureTimeView = (TextView) findView(R.id.tv_failure_time);
        findView(R.id.container_effective_time).setOnClickListener(this);
        findView(R.id.container_failure_time).setOnClickListener(this);
    }

    @Override
    public void onSaveChanges() {
        // A true result from validateTimeRange ends the save with no lock or server call and
        // clears the unsaved-changes flag.
        if (CommonUtil.validateTimeRange(this, this.deviceAuth.getEffectiveTimeLong(), this.deviceAuth.getFailureTimeLong())) {
            hasUnsavedChanges = false;
            return;
        }
        showProgressDialog();
        // Throws NumberFormatException when equipmentPassword is null or not a decimal integer.
        TTLockObj thisDevice = new TTLockObj(this.device.equipmentDid, this.device.equipmentAccount, Integer.parseInt(this.device.equipmentPassword));
        final TTLockObj lockObj = thisDevice;
        // The passcode's validity is changed on the lock first. saveAccountInfo runs only from the
        // success callback, so a lock error never reaches the server.
        lockObj.modifyPasscodeValidity(this.deviceAuth.password, this.deviceAuth.getEffectiveTimeLong(), this.deviceAuth.getFailureTimeLong(), new ModifyPasscodeCallback() {
            @Override
            public void onModifyPasscodeSuccess() {
                TTDoorLockChangePasscodeEffectivePeriodActivity.this.saveAccountInfo();
            }

            @Override
            public void onFail(LockError error) {
                TTDoorLockChangePasscodeEffectivePeriodActivity.this.dismissProgressDialog();
                org.hg.library.utils.T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
            }
        });
    }

    public final void saveAccountInfo() {
        showProgressDialog();
        // Passcode type 5 is saved as type 3
        int passcodeType = Integer.parseInt(deviceAuth.type);
        if (passcodeType == 5) {
            passcodeType = 3;
        }
        // The mapped type is written back, so the authorization returned to the caller matches
        // what the server was sent.
        deviceAuth.type = String.valueOf(passcodeType);
        // Sends the possibly remapped type along with the same millisecond strings that were given
        // to the lock.
        DeviceApi.alterEquipmentAccountInfo(deviceAuth.clientEquipmentAccountId, passcodeType, deviceAuth.effectiveTime, deviceAuth.failureTime,
                new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                    @Override
                    public void onResultSuccess(BaseResultYLJT result) {
                        dismissProgressDialog();
                        Intent intent = new Intent();
                        intent.putExtra("bean", deviceAuth);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        dismissProgressDialog();
                        org.hg.library.utils.T.showLong(errorInfo);
                    }
                });
    }

    @Override
    public void onRightButtonClick() {
        onSaveChanges();
    }

    public final void showPeriod() {
        String effectiveTimeStr;
        String failureTimeStr;
        // The string comparison matches exactly "5" and nothing else. Once the user has picked a
        // time, the stored values are shown even for that type.
        if (hasUnsavedChanges || !String.valueOf(5).equals(deviceAuth.type)) {
            effectiveTimeStr = DateTimeUtils.formatDateWithPattern(deviceAuth.getEffectiveTime(), "yyyy-MM-dd HH:mm");
            failureTimeStr = DateTimeUtils.formatDateWithPattern(deviceAuth.getFailureTime(), "yyyy-MM-dd HH:mm");
        } else {
            // A type 5 passcode starts with a one-hour period beginning now and becomes type 3
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            effectiveTimeStr = DateTimeUtils.formatDateWithPattern(calendar.getTime(), "yyyy-MM-dd HH:mm");
            // Writing the defaults means a save with no picking sends this window. Example: opened
            // at 09:15:40, it runs from 09:15:00.000 to 10:15:59.999.
            this.deviceAuth.effectiveTime = String.valueOf(calendar.getTimeInMillis());
            // Field 11 is Calendar.HOUR_OF_DAY, so this adds one hour and carries over into the
            // next day when needed.
            calendar.add(11, 1);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            failureTimeStr = DateTimeUtils.formatDateWithPattern(calendar.getTime(), "yyyy-MM-dd HH:mm");
            this.deviceAuth.failureTime = String.valueOf(calendar.getTimeInMillis());
            // Changing the type to 3 sends every later showPeriod call down the first branch. The
            // default window is built only once, even before any picking.
            this.deviceAuth.type = String.valueOf(3);
        }
        this.effectiveTimeView.setText(effectiveTimeStr);
        this.failureTimeView.setText(failureTimeStr);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.container_effective_time:
                DialogUtils.showDateTimePicker(this.self, System.currentTimeMillis(), -1, new Callback<Date>() {
                    @Override
                    public void onResult(Date date) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Start times fall on the first millisecond of the minute and end times,
                        // below, on the last, so the whole chosen end minute is included.
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        deviceAuth.effectiveTime = String.valueOf(calendar.getTimeInMillis());
                        // The flag is set before showPeriod, so showPeriod shows the picked value
                        // instead of rebuilding the default window.
                        hasUnsavedChanges = true;
                        showPeriod();
                    }
                });
                return;
            case R.id.container_failure_time:
                DialogUtils.showDateTimePicker(this.self, System.currentTimeMillis(), -1, new Callback<Date>() {
                    @Override
                    public void onResult(Date date) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        calendar.set(Calendar.SECOND, 59);
                        calendar.set(Calendar.MILLISECOND, 999);
                        deviceAuth.failureTime = String.valueOf(calendar.getTimeInMillis());
                        hasUnsavedChanges = true;
                        showPeriod();
                    }
                });
                return;
            default:
                return;
        }
    }
}
