/*
 * Shows one door-lock passcode record and lets the user rename it, change its validity period, or
 * delete it. init reads the device and the record from the launching Intent, and refreshDetails
 * fills the views from them; the record's type string decides which time rows appear and whether
 * tapping them opens the period editor. Deletion runs in two steps: deletePasscodeFromLock removes
 * the code from the lock through the lock SDK, and only its success callback calls
 * deleteAuthFromServer, which removes the server record and finishes with RESULT_OK. A rename or a
 * period edit updates authBean and sets RESULT_OK without closing the page, so the caller can
 * reload when the user returns.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.ttlock.TTDoorLockChangePasscodeEffectivePeriodActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.ttlock.bl.sdk.callback.DeletePasscodeCallback;
import com.ttlock.bl.sdk.entity.LockError;

import org.hg.library.Callback;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.NumberUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.TTLockObj;

/**
 * 门锁密码管理记录详情页
 */
public class DoorLockPasswordDetailActivity extends BaseActivity {

    /**
     * These view fields are assigned by the generated binding class; they are null until that
     * binding runs and are set to null again by its unbind.
     */
    @BindView(R.id.tv_device_id)
    public TextView tv_device_id;
    @BindView(R.id.tv_password_name)
    public TextView tv_password_name;
    @BindView(R.id.tv_password_type)
    public TextView tv_password_type;
    @BindView(R.id.container_effective_time)
    public View container_effective_time;
    @BindView(R.id.tv_effective_time)
    public TextView tv_effective_time;
    @BindView(R.id.container_failure_time)
    public View container_failure_time;
    @BindView(R.id.tv_failure_time)
    public TextView tv_failure_time;
    @BindView(R.id.btn_delete)
    public View btn_delete;

    @BindView(R.id.label_effective_time)
    public TextView label_effective_time;
    @BindView(R.id.iv_effective_time)
    public ImageView iv_effective_time;
    @BindView(R.id.iv_failure_time)
    public ImageView iv_failure_time;

    /**
     * The passcode record on display; a rename changes its name in place, and a period edit
     * (request code 15) replaces it with the record returned by the editor screen.
     */
    public DeviceAuthBean authBean;

    // 是否能编辑生效时间和失效时间, 当密码类型为 限时动态密码, 或 永久动态密码时才可以编辑
    // , 并且只有通通锁支持编辑这两个时间
    public boolean canEditEffectiveTime = false;

    /**
     * The lock that owns the passcode; its did, account and password build the TTLockObj, and its
     * isTTDoorLock decides whether the delete button is shown.
     */
    public DeviceBean device;

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock_password_detail;
    }

    /**
     * The device goes under "bean" and the record under "bean2", the same keys init reads back;
     * init finishes at once if either is missing, and the caller receives this page's result under
     * requestCode.
     */
    public static void startActivity(Activity activity,
                                     DeviceBean device,
                                     DeviceAuthBean authBean,
                                     int requestCode) {
        Intent intent = new Intent(activity, DoorLockPasswordDetailActivity.class);
        intent.putExtra("bean", device);
        intent.putExtra("bean2", authBean);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Shows a progress dialog that each callback dismisses, so the dialog never stays up after the
     * lock answers. The server record is removed only from the success callback, so a lock failure
     * leaves both the lock and the server untouched and keeps this page open.
     */
    public final void deletePasscodeFromLock() {

        showProgressDialog();

        // equipmentPassword is parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException before any lock call is made.
        TTLockObj lockObj = new TTLockObj(device.equipmentDid,
                device.equipmentAccount,
                Integer.parseInt(device.equipmentPassword));
        lockObj.deletePasscode(authBean.password, new DeletePasscodeCallback() {
            @Override
            public void onDeletePasscodeSuccess() {
                dismissProgressDialog();
                deleteAuthFromServer();
            }

            @Override
            public void onFail(LockError error) {
                dismissProgressDialog();
                // The LockError is turned into text in the language BaseApi reports, so the
                // message matches the rest of the app.
                T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
            }
        });
    }

    /**
     * Deletes the record by clientEquipmentAccountId. On success it sets RESULT_OK and finishes so
     * the caller can drop the entry; on failure it shows the server message and the page stays
     * open.
     */
    public final void deleteAuthFromServer() {

        showProgressDialog();
        DeviceApi.deleteAuthBean(authBean.clientEquipmentAccountId,
                new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                    @Override
                    public void onFailure(String message) {
                        dismissProgressDialog();
                        T.showLong(message);
                    }

                    @Override
                    public void onResultSuccess(BaseResultYLJT model) {
                        dismissProgressDialog();
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Picks the largest unit that fits and truncates with integer division, for example 45 gives
     * 45 minutes, 150 gives 150 / 60 = 2 hours, and 3000 gives 3000 / 1440 = 2 days. Zero and
     * negative values fall into the minute branch unchanged.
     */
    public final String formatEffectiveMinutes(int minute) {
        if (minute < 60) {
            return minute + " " + ResUtils.getString3(R.string.unit_minute);
        } else if (minute < 24 * 60) {
            int hour = minute / 60;
            return hour + " " + ResUtils.getString3(R.string.unit_hour);
        } else {
            int day = minute / (24 * 60);
            return day + " " + ResUtils.getString3(R.string.unit_day);
        }
    }

    /**
     * Redraws every field from device and authBean; init calls it first, and it runs again after
     * the period editor returns a new record. Only type strings "5", "4" and "3" are handled, so
     * any other type leaves the type text and time rows as the layout defines them.
     * canEditEffectiveTime is only ever set to true here, never back to false.
     */
    public final void refreshDetails() {
        tv_device_id.setText(device.equipmentDid);

        // A null or empty name shows the unnamed placeholder instead of a blank field.
        if (TextUtils.isEmpty(authBean.name)) {
            tv_password_name.setText(R.string.unnamed);
        } else {
            tv_password_name.setText(authBean.name);
        }

        switch (authBean.type) {
            case "5": // 永久动态密码
                tv_password_type.setText(R.string.door_lock_permanent_dynamic_password);
                // For this lock kind a permanent code gets one row labeled as a duration, showing
                // the permanent type text with an edit arrow, and the row becomes tappable.
                if (authBean.isTTDoorLock()) {

                    container_effective_time.setVisibility(View.VISIBLE);
                    label_effective_time.setText(R.string.door_lock_pwd_effective_duration);
                    tv_effective_time.setText(R.string.door_lock_permanent_dynamic_password);
                    iv_effective_time.setVisibility(View.VISIBLE);

                    container_failure_time.setVisibility(View.GONE);

                    canEditEffectiveTime = true;

                } else {
                    container_effective_time.setVisibility(View.GONE);
                    container_failure_time.setVisibility(View.GONE);
                }
                break;
            case "4": // 一次性动态密码
                tv_password_type.setText(R.string.door_lock_once_dynamic_password);
                // One-time codes hide both time rows and are never marked editable.
                container_effective_time.setVisibility(View.GONE);
                container_failure_time.setVisibility(View.GONE);
                label_effective_time.setText(R.string.door_lock_pwd_effective_time);
                break;
            case "3": // 限时动态密码
                tv_password_type.setText(R.string.door_lock_limited_dynamic_password);

                // For this lock kind both start and end times are shown as yyyy-MM-dd HH:mm, each
                // with an edit arrow, and both rows open the period editor.
                if (authBean.isTTDoorLock()) {
                    container_effective_time.setVisibility(View.VISIBLE);
                    container_failure_time.setVisibility(View.VISIBLE);

                    tv_effective_time.setText(
                            DateTimeUtils.formatDateWithPattern(authBean.getEffectiveTime(),
                                    "yyyy-MM-dd HH:mm"));
                    tv_failure_time.setText(
                            DateTimeUtils.formatDateWithPattern(authBean.getFailureTime(),
                                    "yyyy-MM-dd HH:mm"));
                    iv_effective_time.setVisibility(View.VISIBLE);
                    iv_failure_time.setVisibility(View.VISIBLE);

                    canEditEffectiveTime = true;
                } else {
                    // Other locks show only a duration computed from passwordMinutes; a missing or
                    // non-numeric value becomes 0 through parseIntOrDefault and displays as 0
                    // minutes.
                    container_effective_time.setVisibility(View.VISIBLE);
                    container_failure_time.setVisibility(View.GONE);
                    label_effective_time.setText(R.string.door_lock_pwd_effective_duration);

                    int minute = NumberUtils.parseIntOrDefault(authBean.passwordMinutes, 0);
                    String text = formatEffectiveMinutes(minute);
                    tv_effective_time.setText(text);

                    iv_effective_time.setVisibility(View.GONE);
                    iv_failure_time.setVisibility(View.GONE);
                }
                // Runs after either branch above, so this is the label the limited-code row
                // finally shows for both lock kinds.
                label_effective_time.setText(R.string.door_lock_pwd_effective_time);
                break;
        }

        // Delete is offered only for locks of this kind, because deletion goes through the lock
        // SDK first. Note that this checks device while the type branches above check authBean.
        btn_delete.setVisibility(device.isTTDoorLock() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void init() {
        device = (DeviceBean) getIntentSerializable("bean");
        authBean = (DeviceAuthBean) getIntentSerializable("bean2");
        // Finishing and returning here keeps refreshDetails from ever running with a null device
        // or record.
        if (device == null || authBean == null) {
            finish();
            return;
        }

        setTitle(R.string.title_password_detail);
        refreshDetails();
    }

    @OnClick({R.id.btn_delete,
            R.id.container_name,
            R.id.container_effective_time,
            R.id.container_failure_time
    })
    public void onClick(View v) {
        // Drops rapid repeat taps on top of the debouncing listeners the binding class installs.
        if (isFastClick()) return;
        switch (v.getId()) {
            case R.id.container_name:
                // The dialog is prefilled with the current name; the input is trimmed, and an
                // empty result shows a notice without sending any request.
                DialogUtils.showInputDialogSimple(self,
                        ResUtils.getString3(R.string.edit_name), authBean.name,
                        new Callback<CharSequence>() {
                            @Override
                            public void onResult(CharSequence result) {
                                final String newName = result.toString().trim();
                                if (TextUtils.isEmpty(newName)) {
                                    T.showLong(R.string.empty_name);
                                    return;
                                }

                                showProgressDialog();
                                DeviceApi.alterEquipmentAccountInfo(authBean.clientEquipmentAccountId,
                                        newName, null, null,
                                        new BaseResponseCallbackYLJT<BaseResultYLJT>(DoorLockPasswordDetailActivity.this) {
                                            @Override
                                            public void onResultSuccess(BaseResultYLJT t) {
                                                dismissProgressDialog();
                                                // The local name and the view change only after the
                                                // server confirms, and RESULT_OK is set without
                                                // finishing so the user stays on this page.
                                                authBean.name = newName;
                                                tv_password_name.setText(authBean.name);
                                                setResult(RESULT_OK);
                                            }

                                            @Override
                                            public void onFailure(String message) {
                                                dismissProgressDialog();
                                                T.showLong(message);
                                            }
                                        });
                            }
                        });
                break;
            case R.id.container_effective_time:
            case R.id.container_failure_time:
                // Only records that refreshDetails marked editable open the editor; request code
                // 15 must match the case in onActivityResult.
                if (canEditEffectiveTime) {
                    TTDoorLockChangePasscodeEffectivePeriodActivity.startActivity(self,
                            device,
                            authBean,
                            15);
                }
                break;
            case R.id.btn_delete:
                DialogUtils.showOkCancel(self,
                        ResUtils.getString3(R.string.confirm_delete_notice),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button starts deletion; cancel just closes the
                                // dialog.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    deletePasscodeFromLock();
                                }
                            }
                        });
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so authBean stays as it was.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 15:
                // The editor returns the updated record under "bean"; a null extra is ignored, and
                // otherwise the record is replaced, the views are redrawn, and RESULT_OK is set
                // for the caller.
                DeviceAuthBean bean = (DeviceAuthBean) getSerializableExtra(data, "bean");
                if (bean != null) {
                    this.authBean = bean;
                    refreshDetails();
                    setResult(RESULT_OK);
                }
                break;
        }
    }
}
