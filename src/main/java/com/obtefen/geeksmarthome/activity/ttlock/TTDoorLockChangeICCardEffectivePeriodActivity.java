/*
 * Lets the user change the validity window of a card on a TTLock door lock and returns the edited
 * authorization to the caller. The screen shows the start and end times and lets the user pick new
 * ones. On save it writes the window to the lock through the SDK first, and updates the server
 * through DeviceApi only after the lock succeeds. The pickers, showPeriod and both save steps all
 * read and change the same deviceAuth object, which becomes the activity result once the server
 * call succeeds.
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
import com.ttlock.bl.sdk.callback.ModifyICCardPeriodCallback;
import com.ttlock.bl.sdk.entity.LockError;

import java.util.Calendar;
import java.util.Date;

import org.hg.library.Callback;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.DialogUtils;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.TTLockObj;

public class TTDoorLockChangeICCardEffectivePeriodActivity extends BaseActivity implements View.OnClickListener {
    public DeviceBean device;
    /**
     * Authorization being edited. effectiveTime and failureTime hold epoch milliseconds as
     * strings, and every picker and save step works on this one object.
     */
    public DeviceAuthBean deviceAuth;
    public TextView effectiveTimeView;
    public TextView failureTimeView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tt_door_lock_change_ic_card_effective_period;
    }

    /**
     * Puts the device under "bean" and the authorization under "bean2", the keys init reads back.
     * On success the caller gets RESULT_OK with the edited authorization under "bean".
     */
    public static void startActivity(Activity activity, DeviceBean device, DeviceAuthBean deviceAuth, int requestCode) {
        Intent intent = new Intent(activity, TTDoorLockChangeICCardEffectivePeriodActivity.class);
        intent.putExtra("bean", device);
        intent.putExtra("bean2", deviceAuth);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        // Views are looked up before showPeriod runs, because showPeriod writes into both text
        // views.
        initViews();
        this.device = (DeviceBean) getIntentSerializable("bean");
        this.deviceAuth = (DeviceAuthBean) getIntentSerializable("bean2");
        setTitle(R.string.effective_period);
        setTitleBarRightText(R.string.save);
        showPeriod();
    }

    public final void initViews() {
        this.effectiveTimeView = (TextView) findView(R.id.tv_card_effective_time);
        this.failureTimeView = (TextView) findView(R.id.tv_card_failure_time);
        findView(R.id.container_card_effective_time).setOnClickListener(this);
        findView(R.id.container_card_failure_time).setOnClickListener(this);
    }

    @Override
    public void onSaveChanges() {
        // When validateTimeRange returns true, the save stops here, before any lock or server
        // call, and the unsaved-changes flag is cleared.
        if (CommonUtil.validateTimeRange(this, this.deviceAuth.getEffectiveTimeLong(), this.deviceAuth.getFailureTimeLong())) {
            hasUnsavedChanges = false;
            return;
        }
        showProgressDialog();
        // Integer.parseInt throws NumberFormatException if equipmentPassword is null or not a
        // decimal integer.
        TTLockObj thisDevice = new TTLockObj(this.device.equipmentDid, this.device.equipmentAccount, Integer.parseInt(this.device.equipmentPassword));
        final TTLockObj lockObj = thisDevice;
        // The lock is changed first and the server record only from the success callback. A lock
        // failure therefore leaves the server untouched and the screen open.
        lockObj.modifyICCardPeriod(this.deviceAuth.cardId, this.deviceAuth.getEffectiveTimeLong(), this.deviceAuth.getFailureTimeLong(), new ModifyICCardPeriodCallback() {
            @Override
            public void onModifyICCardPeriodSuccess() {
                TTDoorLockChangeICCardEffectivePeriodActivity.this.saveAccountInfo();
            }

            @Override
            public void onFail(LockError error) {
                TTDoorLockChangeICCardEffectivePeriodActivity.this.dismissProgressDialog();
                org.hg.library.utils.T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
            }
        });
    }

    public final void saveAccountInfo() {
        showProgressDialog();
        // Sends null as the second argument, together with the same millisecond strings that were
        // given to the lock.
        DeviceApi.alterEquipmentAccountInfo(deviceAuth.clientEquipmentAccountId, null, deviceAuth.effectiveTime, deviceAuth.failureTime,
                new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                    @Override
                    public void onResultSuccess(BaseResultYLJT result) {
                        dismissProgressDialog();
                        // Hands the edited authorization back and closes the screen. A server
                        // failure only shows the message and leaves the screen open for another
                        // try.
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
        // Stored times are shown once the user has picked one, or when the authorization is not
        // permanent. Only an untouched permanent one gets the default window below.
        if (hasUnsavedChanges || !deviceAuth.isPermanentFingerprint()) {
            effectiveTimeStr = DateTimeUtils.formatDateWithPattern(deviceAuth.getEffectiveTime(), "yyyy-MM-dd HH:mm");
            failureTimeStr = DateTimeUtils.formatDateWithPattern(deviceAuth.getFailureTime(), "yyyy-MM-dd HH:mm");
        } else {
            // A permanent card starts with a one-hour period beginning now
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            effectiveTimeStr = DateTimeUtils.formatDateWithPattern(calendar.getTime(), "yyyy-MM-dd HH:mm");
            // The defaults are written into deviceAuth, so saving without picking anything sends
            // this window. Example: opened at 14:37:22, the window runs from 14:37:00.000 to
            // 15:37:59.999 and is shown as 14:37 and 15:37.
            this.deviceAuth.effectiveTime = String.valueOf(calendar.getTimeInMillis());
            // Field 11 is Calendar.HOUR_OF_DAY, so this adds one hour and rolls the date forward
            // past midnight.
            calendar.add(11, 1);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            failureTimeStr = DateTimeUtils.formatDateWithPattern(calendar.getTime(), "yyyy-MM-dd HH:mm");
            this.deviceAuth.failureTime = String.valueOf(calendar.getTimeInMillis());
        }
        this.effectiveTimeView.setText(effectiveTimeStr);
        this.failureTimeView.setText(failureTimeStr);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.container_card_effective_time:
                DialogUtils.showDateTimePicker(this.self, System.currentTimeMillis(), -1, new Callback<Date>() {
                    @Override
                    public void onResult(Date date) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Start times are cut to the first millisecond of the chosen minute and
                        // end times, below, to the last one. The chosen end minute therefore lies
                        // wholly inside the window.
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        deviceAuth.effectiveTime = String.valueOf(calendar.getTimeInMillis());
                        // The flag is set before showPeriod, so showPeriod displays the picked
                        // value instead of rebuilding the default window.
                        hasUnsavedChanges = true;
                        showPeriod();
                    }
                });
                return;
            case R.id.container_card_failure_time:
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
