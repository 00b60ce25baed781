/*
 * Changes a door lock's password over a DLObj connection. init reads the DeviceBean passed as
 * "bean", finishing if it is absent, and registers the callback that onDestroy unregisters. On
 * confirm a non-empty password is sent straight away when already connected. Otherwise the
 * password is held in pendingPassword, submitting is set and a connect is started. The callbacks
 * then continue the request: onGetDeviceInfo sends the pending password, onConnectFail reports the
 * error, and onSetAdminPassword closes the screen on status 0 or shows the error message.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.doorlock.DLBean;
import com.obtefen.geeksmarthome.doorlock.DLCallback;
import com.obtefen.geeksmarthome.doorlock.DLErrCode;
import com.obtefen.geeksmarthome.doorlock.DLObj;
import com.obtefen.geeksmarthome.utils.Sp;

import org.hg.library.utils.T;

public class DoorLockChangePasswordActivity extends BaseActivity {
    private boolean passwordVisible = false;
    @BindView(R.id.et_password_new)
    EditText et_password_new;
    /**
     * True only while waiting on a connect started by confirm, so connect and device-info events
     * not started here are ignored.
     */
    private boolean submitting;
    private String pendingPassword;
    private DeviceBean device;

    public static void startActivity(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, DoorLockChangePasswordActivity.class);
        intent.putExtra("bean", deviceBean);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        device = (DeviceBean) getIntentSerializable("bean");
        if (device == null) {
            finish();
            return;
        }
        setTitle(R.string.user_change_password);

        DLObj.registerCallback(callback);
    }

    @OnClick({R.id.iv_show_password, R.id.btn_confirm})
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_show_password:
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    // setSelection puts the cursor back at the end of the text after the input
                    // type change.
                    et_password_new.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    et_password_new.setSelection(et_password_new.length());
                } else {
                    et_password_new.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et_password_new.setSelection(et_password_new.length());
                }
                break;
            case R.id.btn_confirm: {
                String password = et_password_new.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    T.showLongRes(R.string.empty_password);
                    return;
                }
                DLObj.runTask(self, new Runnable() {
                    @Override
                    public void run() {
                        showProgressDialog();
                        // The direct path leaves submitting false, so only onSetAdminPassword or
                        // onGetAdminInfo ends this request.
                        if (DLObj.connected) {
                            pendingPassword = password;
                            DLObj.setLockPassword(device.equipmentPassword, password);
                        } else {
                            submitting = true;
                            pendingPassword = password;
                            DLObj.connect();
                        }
                    }
                });
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        DLObj.unregisterCallback(callback);
        super.onDestroy();
    }

    private DLCallback callback = new DLCallback() {
        @Override
        public void onConnectFail(int errorCode, String message) {
            if (!submitting || pendingPassword == null) {
                return;
            }
            submitting = false;
            dismissProgressDialog();
            T.showLong(DLErrCode.getConnectErrorMessage(errorCode));
        }

        @Override
        public void onGetDeviceInfo(DLBean dlBean) {
            if (!submitting || pendingPassword == null) {
                return;
            }
            submitting = false;
            // Sends the same device password and new password as the already-connected path.
            DLObj.setLockPassword(device.equipmentPassword, pendingPassword);
        }

        @Override
        public void onGetAdminInfo(DLBean dlBean) {
            // Admin info arriving also ends any waiting request and hides the progress dialog.
            submitting = false;
            dismissProgressDialog();
        }

        @Override
        public void onSetAdminPassword(int status, String message) {
            submitting = false;
            dismissProgressDialog();

            if (status == 0) {
                // When the new password is "123456", the stored modify-password tip state for this
                // device is set to null.
                if ("123456".equals(pendingPassword)) {
                    Sp.setLockModifyAdminPwdTipState(
                            device.clientEquipmentId, null);
                }
                // pendingPassword is cleared only on success; on an error status it is kept and
                // the screen stays open.
                pendingPassword = null;
                finish();
            } else {
                T.showLong(DLErrCode.getErrorMessage(status));
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock_change_password;
    }
}
