/*
 * Lets the user edit the start and end time of a fingerprint credential on a TTLock lock, then
 * saves the change to the lock and to the server. The device and its DeviceAuthBean arrive as
 * extras. The two picker rows write millisecond strings into deviceAuth, set hasUnsavedChanges and
 * redraw the labels through updateTimeTexts. The title bar's right button runs onSaveChanges,
 * which changes the period on the lock over the SDK; submitChanges then sends the same times to
 * DeviceApi, and on success the edited deviceAuth is returned to the caller with RESULT_OK.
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
import com.ttlock.bl.sdk.callback.ModifyFingerprintPeriodCallback;
import com.ttlock.bl.sdk.entity.LockError;

import java.util.Calendar;
import java.util.Date;

import org.hg.library.Callback;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.T;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.TTLockObj;

public class TTDoorLockChangeFingerprintEffectivePeriodActivity extends BaseActivity implements View.OnClickListener {

    private TextView effectiveTimeView;
    private TextView failureTimeView;

    private DeviceBean device;
    private DeviceAuthBean deviceAuth;

    /**
     * Started for a result, so the caller gets the updated DeviceAuthBean back under "bean". Both
     * extras are needed, since init and updateTimeTexts use them without null checks.
     */
    public static void startActivity(Activity context, DeviceBean device, DeviceAuthBean auth, int requestCode) {
        Intent intent = new Intent(context, TTDoorLockChangeFingerprintEffectivePeriodActivity.class);
        intent.putExtra("bean", device);
        intent.putExtra("bean2", auth);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tt_door_lock_change_fingerprint_effective_period;
    }

    @Override
    public void init() {
        // Views are looked up first because updateTimeTexts, at the end of init, writes into them.
        this.initViews();

        device = (DeviceBean) getIntentSerializable("bean");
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

    private void updateTimeTexts() {
        String effectiveTime, failureTime;
        // A permanent fingerprint with no edits yet gets a default one-hour window starting now.
        // For example, at 14:37:22 the effective time becomes 14:37:00.000 and the failure time
        // becomes 15:37:59.999. These defaults are also stored in deviceAuth, so saving without
        // touching the pickers sends them.
        if (!hasUnsavedChanges && deviceAuth.isPermanentFingerprint()) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            effectiveTime = DateTimeUtils.formatDateWithPattern(calendar.getTime(), "yyyy-MM-dd HH:mm");
            deviceAuth.effectiveTime = String.valueOf(calendar.getTimeInMillis());

            calendar.add(Calendar.HOUR_OF_DAY, 1);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            failureTime = DateTimeUtils.formatDateWithPattern(calendar.getTime(), "yyyy-MM-dd HH:mm");
            deviceAuth.failureTime = String.valueOf(calendar.getTimeInMillis());
        } else {
            // Otherwise the times already held in deviceAuth are shown, including any values just
            // picked.
            effectiveTime = DateTimeUtils.formatDateWithPattern(deviceAuth.getEffectiveTime(), "yyyy-MM-dd HH:mm");
            failureTime = DateTimeUtils.formatDateWithPattern(deviceAuth.getFailureTime(), "yyyy-MM-dd HH:mm");
        }
        effectiveTimeView.setText(effectiveTime);
        failureTimeView.setText(failureTime);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.container_effective_time) {
            DialogUtils.showDateTimePicker(self, System.currentTimeMillis(), -1L, new Callback<Date>() {
                @Override
                public void onResult(Date date) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // The start is rounded down to the first millisecond of its minute, matching
                    // the minute-only display.
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    deviceAuth.effectiveTime = String.valueOf(calendar.getTimeInMillis());

                    hasUnsavedChanges = true;
                    updateTimeTexts();
                }
            });
        } else if (id == R.id.container_failure_time) {
            DialogUtils.showDateTimePicker(self, System.currentTimeMillis(), -1L, new Callback<Date>() {
                @Override
                public void onResult(Date date) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // The end is pushed to the last millisecond of its minute, so the chosen
                    // minute itself is still covered.
                    calendar.set(Calendar.SECOND, 59);
                    calendar.set(Calendar.MILLISECOND, 999);
                    deviceAuth.failureTime = String.valueOf(calendar.getTimeInMillis());

                    hasUnsavedChanges = true;
                    updateTimeTexts();
                }
            });
        }
    }

    @Override
    public void onRightButtonClick() {
        this.onSaveChanges();
    }

    @Override
    public void onSaveChanges() {
        // When CommonUtil.validateTimeRange returns true, the unsaved flag is cleared and nothing
        // is sent to the lock or the server.
        if (CommonUtil.validateTimeRange(this, deviceAuth.getEffectiveTimeLong(), deviceAuth.getFailureTimeLong())) {
            hasUnsavedChanges = false;
            return;
        }

        showProgressDialog();
        // The stored equipmentPassword must parse as an int here, or Integer.parseInt throws
        // before any request is made.
        TTLockObj lockObj = new TTLockObj(device.equipmentDid, device.equipmentAccount,
                Integer.parseInt(device.equipmentPassword));
        // The lock is updated before the server, so the server record changes only after the lock
        // has accepted the new period. A lock failure shows an error and leaves the screen open.
        lockObj.modifyFingerprintPeriod(deviceAuth.fingerprintId,
                deviceAuth.getEffectiveTimeLong(), deviceAuth.getFailureTimeLong(),
                new ModifyFingerprintPeriodCallback() {
                    @Override
                    public void onFail(LockError lockError) {
                        dismissProgressDialog();
                        T.showLong(TTLockErrorMsg.getDescription(lockError, BaseApi.getLanguage()));
                    }

                    @Override
                    public void onModifyPeriodSuccess() {
                        submitChanges();
                    }
                });
    }

    private void submitChanges() {
        showProgressDialog();
        // Sends the same millisecond strings that were given to the lock; the type field must be a
        // decimal integer string.
        DeviceApi.alterEquipmentAccountInfo(deviceAuth.clientEquipmentAccountId,
                Integer.parseInt(deviceAuth.type), deviceAuth.effectiveTime, deviceAuth.failureTime,
                new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                    @Override
                    public void onFailure(String msg) {
                        dismissProgressDialog();
                        T.showLong(msg);
                    }

                    @Override
                    public void onResultSuccess(BaseResultYLJT result) {
                        dismissProgressDialog();
                        // Returns the edited deviceAuth under "bean", the same key used for the
                        // device extra on the way in.
                        Intent intent=new Intent();
                        intent.putExtra("bean",deviceAuth);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                });
    }
}
