/*
 * Lets the user pick the start and end of a door-lock key's valid period with date-time pickers,
 * shows both times, and saves them to the server. init reads the DeviceAuthBean passed as "bean2".
 * Picker callbacks then write the chosen times into that bean as millisecond strings, set
 * hasUnsavedChanges and refresh the labels. On save the range is checked and sent through
 * DeviceApi.alterEquipmentAccountInfo. On success the edited bean goes back to the caller under
 * "bean" with RESULT_OK.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.utils.CommonUtil;

import java.util.Calendar;
import java.util.Date;

import org.hg.library.Callback;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.T;

public class DoorLockChangeKeyEffectivePeriodActivity extends BaseActivity implements View.OnClickListener {
    private TextView effectiveTimeView, failureTimeView;
    private DeviceAuthBean deviceAuth;

    /**
     * The caller gets the edited bean in its onActivityResult for this requestCode.
     */
    public static void startActivity(Activity activity, DeviceAuthBean deviceAuth, int requestCode) {
        Intent intent = new Intent(activity, DoorLockChangeKeyEffectivePeriodActivity.class);
        intent.putExtra("bean2", deviceAuth);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        // The views and deviceAuth must both be set before updateTimeTexts runs, because it reads
        // the bean and writes to the two labels.
        initViews();
        deviceAuth = (DeviceAuthBean) getIntentSerializable("bean2");
        setTitle(R.string.effective_period);
        setTitleBarRightText(R.string.save);
        updateTimeTexts();
    }

    private void initViews() {
        effectiveTimeView = (TextView) findView(R.id.tv_effective_time);
        failureTimeView = (TextView) findView(R.id.tv_failure_time);

        findView(R.id.container_effective_time).setOnClickListener(this);
        findView(R.id.container_failure_time).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.container_effective_time:
                DialogUtils.showDateTimePicker(self, System.currentTimeMillis(), -1L, new Callback<Date>() {
                    @Override
                    public void onResult(Date result) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(result);
                        // The start is stored as a whole minute to match the minute-precision
                        // display, e.g. a pick at 10:30:42.517 is stored as 10:30:00.000.
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        deviceAuth.effectiveTime = String.valueOf(calendar.getTimeInMillis());
                        hasUnsavedChanges = true;
                        updateTimeTexts();
                    }
                });
                break;
            case R.id.container_failure_time:
                DialogUtils.showDateTimePicker(self, System.currentTimeMillis(), -1L, new Callback<Date>() {
                    @Override
                    public void onResult(Date result) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(result);

                        // For TT locks the end is pushed to the last millisecond of the chosen
                        // minute, e.g. 18:00 becomes 18:00:59.999, so the stored end covers the
                        // whole displayed minute. Other locks store the whole minute.
                        if (deviceAuth.isTTDoorLock()) {
                            calendar.set(Calendar.SECOND, 59);
                            calendar.set(Calendar.MILLISECOND, 999);
                        } else {
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 0);
                        }
                        deviceAuth.failureTime = String.valueOf(calendar.getTimeInMillis());
                        hasUnsavedChanges = true;
                        updateTimeTexts();
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock_change_key_effective_period;
    }

    @Override
    public void onRightButtonClick() {
        onSaveChanges();
    }

    private void updateTimeTexts() {
        String effectiveTimeText, failureTimeText;

        // The bean's stored times are shown once anything has been edited or the key is not
        // permanent. A permanent key with no edits instead gets a default one-hour window, and
        // that window is also written into the bean, so saving without touching the pickers sends
        // it.
        if (hasUnsavedChanges || !deviceAuth.isPermanetKey()) {
            effectiveTimeText = DateTimeUtils.formatDateWithPattern(deviceAuth.getEffectiveTime(), "yyyy-MM-dd HH:mm");
            failureTimeText = DateTimeUtils.formatDateWithPattern(deviceAuth.getFailureTime(), "yyyy-MM-dd HH:mm");
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            effectiveTimeText = DateTimeUtils.formatDateWithPattern(calendar.getTime(), "yyyy-MM-dd HH:mm");
            deviceAuth.effectiveTime = String.valueOf(calendar.getTimeInMillis());

            // Example: at 14:07:33 the start becomes 14:07:00.000 and the end becomes
            // 15:07:00.000, or 15:07:59.999 for a TT lock.
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            if (deviceAuth.isTTDoorLock()) {
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 999);
            } else {
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
            }
            failureTimeText = DateTimeUtils.formatDateWithPattern(calendar.getTime(), "yyyy-MM-dd HH:mm");
            deviceAuth.failureTime = String.valueOf(calendar.getTimeInMillis());
        }
        effectiveTimeView.setText(effectiveTimeText);
        failureTimeView.setText(failureTimeText);
    }

    @Override
    public void onSaveChanges() {
        saveEffectivePeriod();
    }

    private void saveEffectivePeriod() {
        // When validateTimeRange returns true, nothing is sent and only the unsaved flag is
        // cleared.
        if (CommonUtil.validateTimeRange(this, deviceAuth.getEffectiveTimeLong(),
                deviceAuth.getFailureTimeLong())) {
            hasUnsavedChanges = false;
            return;
        }
        showProgressDialog();

        // Type 1 is saved as type 2
        int type = Integer.parseInt(deviceAuth.type);
        if (type == 1) {
            type = 2;
        }
        // The bean's type is updated as well, so the bean handed back matches what was sent.
        deviceAuth.type = String.valueOf(type);
        DeviceApi.alterEquipmentAccountInfo(deviceAuth.clientEquipmentAccountId, type,
                deviceAuth.effectiveTime, deviceAuth.failureTime, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                    @Override
                    public void onResultSuccess(BaseResultYLJT data) {
                        dismissProgressDialog();
                        Intent intent = new Intent();
                        // The result key is "bean", not the "bean2" key used for input.
                        intent.putExtra("bean", deviceAuth);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // On failure the activity stays open with the edits kept, so saving can be
                        // retried.
                        dismissProgressDialog();
                        T.showLong(errorMessage);
                    }
                });
    }
}
