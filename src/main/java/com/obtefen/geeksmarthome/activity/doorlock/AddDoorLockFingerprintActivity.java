/*
 * Collects a fingerprint name and an expiry date, then takes a door lock through connecting,
 * enrolling a fingerprint and uploading the fingerprint's name and validity period to the server.
 * The Next button checks both inputs, then starts enrollment at once if DLObj reports a
 * connection, or connects first. The shared callback moves a small state field from idle to
 * confirming to entering as the connection, device info and enrollment results arrive. After a
 * successful enrollment the lock's fingerprint list is queried again and the record is uploaded.
 * The activity returns RESULT_OK only once that upload succeeds; the callback is registered in
 * init and removed in onDestroy.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.dialog.AddFingerprintDialog;
import com.obtefen.geeksmarthome.dialog.DatePickerBottomWheelViewDialog;
import com.obtefen.geeksmarthome.doorlock.DLBean;
import com.obtefen.geeksmarthome.doorlock.DLCallback;
import com.obtefen.geeksmarthome.doorlock.DLErrCode;
import com.obtefen.geeksmarthome.doorlock.DLFingerprint;
import com.obtefen.geeksmarthome.doorlock.DLObj;

import java.util.Calendar;
import java.util.Date;

import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.InputUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

public class AddDoorLockFingerprintActivity extends BaseActivity {

    @BindView(R.id.tv_device_id)
    TextView tv_device_id;
    @BindView(R.id.tv_finger_expire_time)
    TextView tv_finger_expire_time;
    @BindView(R.id.et_fingerprint_name)
    EditText et_fingerprint_name;

    /**
     * Confirming means a connection was requested and enrollment waits for device info; entering
     * means the enrollment command has been sent.
     */
    private final int STATE_IDLE = 0;
    private final int STATE_CONFIRMING = 1;
    private final int STATE_ENTERING = 3;
    private int state = STATE_IDLE;

    /**
     * Stays null until a date is picked, and Next refuses to continue while it is null; the picker
     * sets it to the last millisecond of the chosen day.
     */
    private Date expireTime;
    private DeviceBean deviceBean;
    private AddFingerprintDialog dialog;
    /**
     * Taken from the input box when the Next task runs, so the upload uses the name entered at
     * that moment even if the box changes during enrollment.
     */
    private String fingerprintName;

    /**
     * The one listener this screen gives DLObj; the state checks keep connection events that
     * arrive outside this flow from starting enrollment or showing errors.
     */
    private DLCallback callback = new DLCallback() {

        @Override
        public void onConnectFail(int adminLevel, String message) {
            // The progress dialog closes for any connection failure, but the error is shown and
            // the state reset only while a connection for this flow is pending.
            dismissProgressDialog();
            if (state == STATE_CONFIRMING) {
                state = STATE_IDLE;
                T.showLong(DLErrCode.getConnectErrorMessage(adminLevel));
            }
        }

        @Override
        public void onGetDeviceInfo(DLBean bean) {
            // Device info arriving while confirming means the connection is up, so enrollment
            // starts with the lock password and the chosen expiry.
            if (state == STATE_CONFIRMING) {
                state = STATE_ENTERING;
                DLObj.addFingerprint(deviceBean.equipmentPassword, expireTime);
            }
        }

        @Override
        public void onSetFingerprint(int status, DLFingerprint fp) {
            // Status 0 swaps the progress dialog for the finger prompt, 3 animates the prompt, 1
            // means success, and any other value is an error whose text comes from DLErrCode.
            if (status == 0) {
                // 正在添加指纹
                dismissProgressDialog();
                dialog = new AddFingerprintDialog(self);
                dialog.show();
            } else if (status == 3) {
                // 指纹添加倒计时中，提醒用户按手指
                if (dialog != null) {
                    dialog.startHandAnimation();
                }
            } else {
                if (status == 1) {
                    // 指纹添加成功，更新状态、刷新列表
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    state = STATE_IDLE;
                    T.showLong(R.string.door_lock_add_fingerprint_success);

                    // The list is queried again, and the lock-assigned id from fp is uploaded
                    // together with the name saved when Next ran.
                    DLObj.queryFingerprints(deviceBean.equipmentPassword);
                    uploadFingerprint(fp.getFingerprintId(), fingerprintName);
                } else {
                    // 指纹添加失败
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    state = STATE_IDLE;
                    dismissProgressDialog();
                    T.showLong(DLErrCode.getErrorMessage(status));
                }
            }
        }

        @Override
        public void onGetAdminInfo(DLBean bean) {
            // Admin info ends any flow in progress and returns the screen to idle.
            dismissProgressDialog();
            state = STATE_IDLE;
        }
    };

    /**
     * The device travels under the key "bean", which init reads back; the caller gets RESULT_OK
     * for requestCode only after the upload succeeds.
     */
    public static void startActivity(Activity activity, DeviceBean deviceBean, int requestCode) {
        Intent intent = new Intent(activity, AddDoorLockFingerprintActivity.class);
        intent.putExtra("bean", deviceBean);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Uploads the lock's fingerprint id and name, with the current time as start and expireTime as
     * end, both in milliseconds. On failure, Retry calls this method again with the same values,
     * while Cancel or dismissing the dialog finishes without setting RESULT_OK.
     */
    private void uploadFingerprint(int fingerId, String fingerName) {
        showProgressDialog();
        // expireTime cannot be null here, because Next returns early until a date has been picked.
        DeviceApi.setDoorLockFingerprintName(deviceBean.clientEquipmentId, fingerId, fingerName, System.currentTimeMillis(), expireTime.getTime(),
                new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onFailure(String result) {
                dismissProgressDialog();
                DialogUtils.showCustomButtonsWithCancel(self, ResUtils.getString(R.string.upload_failed),
                        ResUtils.getString(R.string.retry), ResUtils.getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    uploadFingerprint(fingerId, fingerName);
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

            @Override
            public void onResultSuccess(BaseResultYLJT result) {
                dismissProgressDialog();
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void init() {
        // Without a device there is nothing to enroll on, and the return keeps the lines below
        // from reading a null bean.
        deviceBean = (DeviceBean) getIntentSerializable("bean");
        if (deviceBean == null) {
            finish();
            return;
        }
        setTitle(R.string.title_add_fingerprint);
        // Registered here and removed in onDestroy, so lock events reach this screen only while it
        // exists.
        DLObj.registerCallback(callback);

        tv_device_id.setText(deviceBean.equipmentDid);
        tv_finger_expire_time.setText(R.string.hint_select_finger_expire_time);
        tv_finger_expire_time.setTextColor(resolveColor(R.color.gray_999));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock_edit_fingerprint;
    }

    @OnClick({R.id.btn_next, R.id.tv_finger_expire_time})
    public void onClick(View v) {
        // Rapid repeated taps are dropped, so the Next flow cannot be started twice.
        if (isFastClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btn_next) {
            final String name = et_fingerprint_name.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                T.showLong(R.string.empty_finger_name);
                return;
            }

            if (expireTime == null) {
                T.showLong(R.string.empty_finger_expire_time);
                return;
            }

            DLObj.runTask(self, new Runnable() {
                @Override
                public void run() {
                    fingerprintName = name;
                    showProgressDialog();
                    // When already connected, the connect and device-info round trip is skipped
                    // and the state goes straight to entering.
                    if (DLObj.connected) {
                        state = STATE_ENTERING;
                        DLObj.addFingerprint(deviceBean.equipmentPassword, expireTime);
                    } else {
                        state = STATE_CONFIRMING;
                        DLObj.connect();
                    }
                }
            });
        } else if (id == R.id.tv_finger_expire_time) {
            InputUtils.hideSoftInput(this);

            // The picker allows dates from today up to 15 years ahead, and it opens on the
            // previous choice or, if none, on today.
            Calendar endDate = Calendar.getInstance();    // 当前日期
            endDate.add(Calendar.YEAR, 15);    // 后移15年

            Calendar curDate = Calendar.getInstance();
            if (expireTime != null) {
                curDate.setTime(expireTime);
            }
            DatePickerBottomWheelViewDialog timePicker = new DatePickerBottomWheelViewDialog(this.self,
                    curDate, false, Calendar.getInstance(), endDate, new DatePickerBottomWheelViewDialog.OnDatePickListener() {
                @Override
                public void onDatePicked(int year, int month, int day) {
                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.YEAR, year);
                    // The picker gives months starting at 1, while Calendar counts from 0, so
                    // March arrives as 3 and is stored as 2.
                    cal.set(Calendar.MONTH, month - 1);
                    cal.set(Calendar.DAY_OF_MONTH, day);
                    // Setting the time to 23:59:59.999 keeps the fingerprint valid through the
                    // whole chosen day; picking the 10th gives an expiry at the very end of the
                    // 10th.
                    cal.set(Calendar.HOUR_OF_DAY, 23);
                    cal.set(Calendar.MINUTE, 59);
                    cal.set(Calendar.SECOND, 59);
                    cal.set(Calendar.MILLISECOND, 999);
                    expireTime = cal.getTime();
                    tv_finger_expire_time.setText(DateTimeUtils.formatDate(expireTime));
                    // The colour changes from the hint grey to the normal text grey once a real
                    // date is shown.
                    tv_finger_expire_time.setTextColor(resolveColor(R.color.gray_333));
                }
            });
            timePicker.showAtBottom();
        }
    }

    @Override
    public void onDestroy() {
        // Removing the callback before super.onDestroy stops later lock events from reaching this
        // screen's views and dialogs.
        DLObj.unregisterCallback(callback);
        super.onDestroy();
    }
}
