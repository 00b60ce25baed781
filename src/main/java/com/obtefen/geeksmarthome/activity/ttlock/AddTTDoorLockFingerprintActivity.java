/*
 * Walks the user through adding a fingerprint to a TTLock door lock described by the DeviceBean
 * passed in the intent. The form collects a name and either "permanent" or an expiry day. The Next
 * button starts the lock's add mode through the TTLock SDK, whose callbacks drive an
 * AddFingerprintDialog. Once the lock reports the new fingerprint number, uploadFingerprintName
 * stores the name and validity on the server and returns RESULT_OK. If the user abandons a failed
 * upload, deleteFingerprint removes the fingerprint from the lock again, so the lock does not keep
 * a fingerprint the server has no record of. The permanent, expireTime and fingerprintName fields
 * carry the form state between these asynchronous callbacks.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.dialog.AddFingerprintDialog;
import com.obtefen.geeksmarthome.dialog.DatePickerBottomWheelViewDialog;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.AddFingerprintCallback;
import com.ttlock.bl.sdk.callback.DeleteFingerprintCallback;
import com.ttlock.bl.sdk.entity.LockError;

import java.util.Calendar;
import java.util.Date;

import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.InputUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.TTLockObj;

public class AddTTDoorLockFingerprintActivity extends BaseActivity {

    @BindView(R.id.tv_device_id)
    public TextView tv_device_id;
    @BindView(R.id.tv_finger_expire_time)
    public TextView tv_finger_expire_time;

    @BindView(R.id.et_fingerprint_name)
    public EditText et_fingerprint_name;

    @BindView(R.id.iv_permanent)
    public ImageView iv_permanent;
    @BindView(R.id.container_finger_expire_time)
    public View container_finger_expire_time;

    /**
     * Set from the "bean" extra in init; every lock and server call reads its ids and credentials
     * from it.
     */
    public DeviceBean device;

    /**
     * Trimmed name saved on a valid Next press and reused when the lock reports the fingerprint
     * number.
     */
    public String fingerprintName;
    /**
     * Created when the lock enters add mode; onCollectFingerprint animates it only while it is
     * non-null.
     */
    public AddFingerprintDialog fingerprintDialog;
    /**
     * Starts true, so a new fingerprint is permanent until the checkbox is toggled; while true,
     * expireTime is ignored everywhere it is read.
     */
    public boolean permanent = true;
    /**
     * Last millisecond of the picked day in local time, or null until a day is picked; it survives
     * toggling permanent on and off.
     */
    public Date expireTime;

    /**
     * Keeps the checkbox image and the expiry row in step with permanent; call it after every
     * change to that flag.
     */
    public final void updatePermanentView() {
        iv_permanent.setImageResource(permanent ? R.mipmap.ic_check_box_home_checked : R.mipmap.ic_check_box_home_unchecked);
        container_finger_expire_time.setVisibility(permanent ? View.GONE : View.VISIBLE);
    }

    /**
     * Rolls back a fingerprint already stored on the lock. It finishes without setResult, so the
     * caller sees a cancel; a failed delete offers a retry first.
     */
    public final void deleteFingerprint(long fingerprintNumber) {
        showProgressDialog();
        // The lock is addressed by equipmentDid, equipmentAccount and equipmentPassword, which
        // Integer.parseInt converts, so that field must hold an int value or a
        // NumberFormatException is thrown.
        new TTLockObj(device.equipmentDid, device.equipmentAccount,
                Integer.parseInt(device.equipmentPassword)).deleteFingerprint(String.valueOf(fingerprintNumber), new DeleteFingerprintCallback() {
            @Override
            public void onDeleteFingerprintSuccess() {
                dismissProgressDialog();
                finish();
            }

            @Override
            public void onFail(LockError error) {
                dismissProgressDialog();
                // A null error, or a code with no description, leaves msg null, and the dialog
                // then shows an empty text.
                String msg = error == null ? null : TTLockErrorMsg.getDescription(error, BaseApi.getLanguage());
                DialogUtils.showCustomButtonsWithCancel(self, msg == null ? "" : msg,
                        ResUtils.getString(R.string.retry), ResUtils.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // Retry calls this method again with the same number, so the
                                    // loop repeats until a delete succeeds or the user cancels;
                                    // cancelling or dismissing finishes without a result.
                                    deleteFingerprint(fingerprintNumber);
                                } else {
                                    finish();
                                }
                            }
                        }, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                finish();
                            }
                        });
            }
        });
    }

    public final void uploadFingerprintName(long fingerprintNumber, String fingerprintName) {
        showProgressDialog();
        // For a permanent fingerprint, start and end are both sent as -1. Otherwise start is the current
        // time and end is the picked time.
        DeviceApi.setDoorLockFingerprintName(device.clientEquipmentId, fingerprintNumber, fingerprintName, 
                permanent || expireTime == null ? -1 : System.currentTimeMillis(), permanent || expireTime == null ? -1 : expireTime.getTime(), 
                new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                // 上传失败：重试上传，否则删除锁上已添加的指纹
                DialogUtils.showCustomButtonsWithCancel(self, ResUtils.getString(R.string.upload_failed),
                        ResUtils.getString(R.string.retry), ResUtils.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    uploadFingerprintName(fingerprintNumber, fingerprintName);
                                } else {
                                    deleteFingerprint(fingerprintNumber);
                                }
                            }
                        }, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Dismissing the dialog with back or outside touch also rolls the
                                // lock back rather than leaving the screen open.
                                deleteFingerprint(fingerprintNumber);
                            }
                        });
            }
            @Override
            public void onResultSuccess(BaseResultYLJT result) {
                dismissProgressDialog();
                // This is the only path that returns RESULT_OK, and it is reached only after both
                // the lock and the server step succeed.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Starts the screen for a result under the caller's requestCode; init reads the device back
     * under the same "bean" key.
     */
    public static void startActivity(Activity activity, DeviceBean bean, int requestCode) {
        Intent intent = new Intent(activity, AddTTDoorLockFingerprintActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        device = (DeviceBean) getIntentSerializable("bean");
        // Without a device there are no lock ids to work with, so the screen closes before any
        // view is filled.
        if (device == null) {
            finish();
            return;
        }

        setTitle(R.string.title_add_fingerprint);
        tv_device_id.setText(device.equipmentDid);
        // Grey hint text stays until a day is picked, when onDatePicked switches to the darker
        // color.
        tv_finger_expire_time.setText(R.string.hint_select_finger_expire_time);
        tv_finger_expire_time.setTextColor(resolveColor(R.color.gray_999));
        updatePermanentView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tt_door_lock_fingerprint;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_finger_expire_time, R.id.btn_next, R.id.iv_permanent})
    public void onClick(View v) {
        // Clicks that isFastClick rejects are dropped before any branch runs.
        if (isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_finger_expire_time:
                InputUtils.hideSoftInput(this);

                // The picker range runs from today to the same day 15 years on. The default
                // selection is the earlier pick if there was one, else today.
                Calendar after15Years = Calendar.getInstance();
                after15Years.add(Calendar.YEAR, 15); // 目前时间加15年
                Calendar defaultSelectedCalendar = Calendar.getInstance();
                if (this.expireTime != null) {
                    defaultSelectedCalendar.setTime(this.expireTime);
                }

                DatePickerBottomWheelViewDialog wheelViewDialog = new DatePickerBottomWheelViewDialog(self, defaultSelectedCalendar, false,
                                                                                        Calendar.getInstance(), after15Years, 
                                                                                        new DatePickerBottomWheelViewDialog.OnDatePickListener() {

                                                                                            @Override
                                                                                            public void onDatePicked(int year, int month, int day) {
                                                                                                // 选择的时间转换为23点59分59秒 
                                                                                                Calendar calendar = Calendar.getInstance();
                                                                                                calendar.set(Calendar.YEAR, year);
                                                                                                // The picker's month is 1-based while Calendar.MONTH
                                                                                                // is 0-based, so a picked month 6 is stored as 5.
                                                                                                calendar.set(Calendar.MONTH, month - 1);
                                                                                                calendar.set(Calendar.DAY_OF_MONTH, day);
                                                                                                calendar.set(Calendar.HOUR_OF_DAY, 23);
                                                                                                calendar.set(Calendar.MINUTE, 59);
                                                                                                calendar.set(Calendar.SECOND, 59);
                                                                                                // With MILLISECOND at 999, expireTime lands on the
                                                                                                // very last millisecond of the picked day.
                                                                                                calendar.set(Calendar.MILLISECOND, 999);
                                                                                                expireTime = calendar.getTime();

                                                                                                tv_finger_expire_time.setText(DateTimeUtils.formatDate(expireTime));

                                                                                                tv_finger_expire_time.setTextColor(resolveColor(R.color.gray_333));
                                                                                            }
                                                                                        });
                wheelViewDialog.showAtBottom();
                break;
            case R.id.iv_permanent:
                // Toggling flips only the flag and the view; a previously picked expireTime is
                // kept and reused if timed mode returns.
                permanent = !permanent;
                updatePermanentView();
                break;
            case R.id.btn_next: {
                // A name made only of spaces trims to empty and is rejected.
                String fingerprintName_ = et_fingerprint_name.getText().toString().trim();
                if (TextUtils.isEmpty(fingerprintName_)) {
                    T.showLong(R.string.empty_finger_name);
                    return;
                }
                // A timed fingerprint needs a date; permanent ones skip this check.
                if (!permanent && expireTime == null) {
                    T.showLong(R.string.empty_finger_expire_time);
                    return;
                }
                fingerprintName = fingerprintName_;

                // The progress dialog stays up until the lock answers with onEnterAddMode or
                // onFail.
                showProgressDialog();
                AddFingerprintCallback callback = new AddFingerprintCallback() {
                    @Override
                    public void onEnterAddMode(int totalCount) {
                        // The lock is ready for the finger, so the progress spinner gives way to
                        // the prompt dialog unless the activity is already finishing.
                        dismissProgressDialog();
                        fingerprintDialog = new AddFingerprintDialog(self);
                        if (!isFinishing()) {
                            fingerprintDialog.show();
                        }
                    }

                    @Override
                    public void onCollectFingerprint(int currentCount) {
                        if (fingerprintDialog != null && !isFinishing()) {
                            // Each finger press reported by the lock restarts the hand animation.
                            fingerprintDialog.startHandAnimation();
                        }
                    }

                    @Override
                    public void onAddFingerpintFinished(long fingerprintNumber) {
                        if (fingerprintDialog != null && !isFinishing()) {
                            fingerprintDialog.dismiss();
                            fingerprintDialog = null;
                        }
                        T.showLong(R.string.door_lock_add_fingerprint_success);
                        // From here the lock holds the fingerprint; a failed upload that the user
                        // abandons goes through deleteFingerprint to remove it.
                        uploadFingerprintName(fingerprintNumber, fingerprintName);
                    }

                    @Override
                    public void onFail(LockError error) {
                        // On a lock-side failure the form stays open, so Next can be pressed
                        // again.
                        dismissProgressDialog();
                        if (fingerprintDialog != null) {
                            if (!isFinishing()) {
                                fingerprintDialog.dismiss();
                            }
                            // The reference is dropped even when the activity is finishing, so
                            // later callbacks see no dialog.
                            fingerprintDialog = null;
                        }
                        if (error != null) {
                            String msg = TTLockErrorMsg.getDescription(error, BaseApi.getLanguage());
                            if (msg != null) {
                                T.showLong(msg);
                            }
                        }
                    }
                };

                // The lock is given 0 and 0 for a permanent fingerprint, while the server later
                // gets -1 and -1 for the same case; a timed one gets now and expireTime in
                // milliseconds on both sides.
                if (permanent) {
                    // 添加一个永久指纹
                    TTLockClient.getDefault().addFingerprint(0, 0, device.equipmentAccount, device.equipmentDid, callback);
                } else {
                    // 添加一个限定时间段内有效的指纹
                    TTLockClient.getDefault().addFingerprint(System.currentTimeMillis(), expireTime.getTime(), 
                            device.equipmentAccount, device.equipmentDid, callback);
                }
            }   break;
        }
    }
}
