/*
 * Shows one fingerprint credential of a lock and lets the user rename it, change its validity
 * period, or delete it. init takes a DeviceBean and a DeviceAuthBean from the intent and draws
 * them through refreshFingerprintInfo. Renaming goes to the server only; deleting first removes
 * the fingerprint from the lock through TTLockObj, then removes the server record in
 * requestDeleteAuthorization. The period edit opens another screen with request code 15, and
 * onActivityResult replaces authBean with the one it returns. Each successful change calls
 * setResult(RESULT_OK) so the caller can tell the data changed.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.ttlock.bl.sdk.callback.DeleteFingerprintCallback;
import com.ttlock.bl.sdk.entity.LockError;

import org.hg.library.Callback;
import org.hg.library.base.HGBaseActivity;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.TTLockObj;

public class TTDoorLockFingerprintDetailActivity extends BaseActivity {
    @BindView(R.id.tv_device_id)
    public TextView tv_device_id;
    @BindView(R.id.tv_fingerprint_name)
    public TextView tv_fingerprint_name;
    @BindView(R.id.tv_finger_expire_time)
    public TextView tv_finger_expire_time;
    @BindView(R.id.container_finger_expire_time)
    public View container_finger_expire_time;
    @BindView(R.id.tv_fingerprint_type)
    public TextView tv_fingerprint_type;
    @BindView(R.id.label_finger_expire_time)
    public TextView label_finger_expire_time;

    @OnClick({R.id.btn_delete, R.id.container_finger_expire_time, R.id.container_name})
    public void onClick(View v) {
        // Drops a click that follows too closely after a previous one, so dialogs and requests are
        // not opened twice.
        if (isFastClick()) return;

        switch (v.getId()) {
            case R.id.container_name:
                DialogUtils.showInputDialogSimple(self, ResUtils.getString3(R.string.edit_name), authBean.name, new Callback<CharSequence>() {
                    @Override
                    public void onResult(CharSequence result) {
                        // Leading and trailing spaces are trimmed; a name of only spaces becomes
                        // empty and is rejected before any request is sent.
                        final String name = result.toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            org.hg.library.utils.T.showLong(R.string.empty_name);
                            return;
                        }
                        showProgressDialog();
                        DeviceApi.alterEquipmentAccountInfo(authBean.clientEquipmentAccountId, name, null, null, new BaseResponseCallbackYLJT<BaseResultYLJT>(TTDoorLockFingerprintDetailActivity.this) {
                            @Override
                            public void onResultSuccess(BaseResultYLJT baseResultYLJT) {
                                dismissProgressDialog();
                                // The local copy and label change only after the server accepts
                                // the name, keeping them in step with the server.
                                authBean.name = name;
                                tv_fingerprint_name.setText(authBean.name);
                                setResult(RESULT_OK);
                            }

                            @Override
                            public void onFailure(String error) {
                                dismissProgressDialog();
                                org.hg.library.utils.T.showLong(error);
                            }
                        });
                    }
                });
                break;
            case R.id.container_finger_expire_time:
                // Request code 15 must match the case in onActivityResult, which picks up the
                // edited credential.
                TTDoorLockChangeFingerprintEffectivePeriodActivity.startActivity(self, device, authBean, 15);
                break;
            case R.id.btn_delete:
                DialogUtils.showOkCancel(self, ResUtils.getString3(R.string.confirm_delete_notice), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only the positive button proceeds; cancel or dismissal leaves the
                        // credential untouched.
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                            showProgressDialog();
                            // A new lock object is built for each deletion from the device's
                            // credentials; equipmentPassword must parse as an int.
                            TTLockObj lockObj = new TTLockObj(device.equipmentDid, device.equipmentAccount, Integer.parseInt(device.equipmentPassword));
                            lockObj.deleteFingerprint(authBean.fingerprintId, new DeleteFingerprintCallback() {
                                @Override
                                public void onDeleteFingerprintSuccess() {
                                    // The server record is removed only after the lock confirms,
                                    // so a failed lock deletion leaves both in place, apart from
                                    // the error code handled below.
                                    requestDeleteAuthorization();
                                }

                                @Override
                                public void onFail(LockError error) {
                                    dismissProgressDialog();
                                    org.hg.library.utils.T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
                                    // Error code 0x1a still removes the server-side record
                                    if (String.format("%#x", 0x1a).equals(error.getErrorCode())) {
                                        requestDeleteAuthorization();
                                    }
                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    private void requestDeleteAuthorization() {
        // Shown again because the lock-error path has already dismissed the dialog before calling
        // here.
        showProgressDialog();
        DeviceApi.deleteAuthBean(authBean.clientEquipmentAccountId, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT baseResultYLJT) {
                dismissProgressDialog();
                // The result is set before finish so the caller receives RESULT_OK for the
                // deletion.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                org.hg.library.utils.T.showLong(error);
            }
        });
    }

    private DeviceBean device;
    private DeviceAuthBean authBean;
    /**
     * Holds the expiry label text as laid out, captured in init before refreshFingerprintInfo can
     * overwrite it with the duration label.
     */
    private CharSequence expireTimeLabel;

    @Override
    public void init() {
        device = (DeviceBean) getIntentSerializable("bean");
        authBean = (DeviceAuthBean) getIntentSerializable("bean2");
        if (device == null || authBean == null) {
            finish();
            return;
        }

        setTitle(R.string.title_fingerprint_detail);
        expireTimeLabel = label_finger_expire_time.getText();
        refreshFingerprintInfo();
    }

    private void refreshFingerprintInfo() {
        tv_device_id.setText(device.equipmentDid);
        if (TextUtils.isEmpty(authBean.name)) {
            tv_fingerprint_name.setText(R.string.unnamed);
        } else {
            tv_fingerprint_name.setText(authBean.name);
        }
        // Permanent credentials reuse the expiry row to show the permanent text under a duration
        // label. Limited ones restore the saved label, make the row visible and show the formatted
        // failure time. The permanent branch leaves the row's visibility as it already is.
        if (authBean.isPermanentFingerprint()) {
            tv_fingerprint_type.setText(R.string.fingerprint_type_permanent);
            label_finger_expire_time.setText(R.string.door_lock_pwd_effective_duration);
            tv_finger_expire_time.setText(R.string.fingerprint_type_permanent);
        } else {
            tv_fingerprint_type.setText(R.string.fingerprint_type_limited_time);
            container_finger_expire_time.setVisibility(View.VISIBLE);
            label_finger_expire_time.setText(expireTimeLabel);
            tv_finger_expire_time.setText(DateTimeUtils.formatDate(authBean.getFailureTime()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen changes nothing here.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 15:
                DeviceAuthBean authBean1 = (DeviceAuthBean) HGBaseActivity.getSerializableExtra(data, "bean");
                // A missing "bean" extra is ignored and the current credential is kept.
                if (authBean1 != null) {
                    authBean = authBean1;
                    refreshFingerprintInfo();
                    setResult(RESULT_OK);
                }
                break;
        }
    }

    /**
     * Started for result so the caller receives RESULT_OK after a rename, period change or
     * deletion; the extras "bean" and "bean2" match what init reads.
     */
    public static void startActivity(Activity activity, DeviceBean bean, DeviceAuthBean authBean, int requestCode) {
        Intent intent = new Intent(activity, TTDoorLockFingerprintDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("bean2", authBean);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tt_door_lock_fingerprint_detail;
    }
}
