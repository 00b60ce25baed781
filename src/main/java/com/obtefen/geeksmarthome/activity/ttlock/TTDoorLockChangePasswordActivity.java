/*
 * Changes the admin passcode of a TTLock door lock. The user types a new passcode, it is checked
 * for length, and it is sent to the lock through the SDK. On success an event carrying the new
 * passcode is posted and the screen closes. A separate icon switches the entry field between two
 * input types.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.event.TTLockAdminPasswordChangedEvent;
import com.ttlock.bl.sdk.callback.ModifyAdminPasscodeCallback;
import com.ttlock.bl.sdk.entity.LockError;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.TTLockObj;

public class TTDoorLockChangePasswordActivity extends BaseActivity {
    public DeviceBean device;
    /**
     * The generated binding class fills this field from R.id.et_password_new.
     */
    @BindView(9177)
    public EditText et_password_new;
    public boolean inputFlag;
    public String pendingPassword;
    /**
     * Tracks which of the two input types the field uses. It starts false, so the first tap
     * switches to input type 146.
     */
    public boolean passwordVisible = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tt_door_lock_change_password;
    }

    public static void startActivity(Context context, DeviceBean device) {
        Intent intent = new Intent(context, TTDoorLockChangePasswordActivity.class);
        intent.putExtra("bean", device);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        this.device = (DeviceBean) getIntentSerializable("bean");
        // Without a device there is nothing to change, so the screen closes at once.
        if (this.device == null) {
            finish();
        } else {
            setTitle(R.string.user_change_password);
        }
    }

    @OnClick({ 9751, 8448})
    public void onClick(View view) {
        // Taps that isFastClick flags are ignored entirely.
        if (!isFastClick()) {
            switch (view.getId()) {
                case R.id.btn_confirm:
                    String password = this.et_password_new.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        org.hg.library.utils.T.showLongRes(R.string.empty_password);
                        return;
                    } else if (password.length() < 7 || password.length() > 11) {
                        org.hg.library.utils.T.showLongRes(R.string.password_length_must_between_7_11);
                        return;
                    } else {
                        showProgressDialog();
                        // Integer.parseInt throws NumberFormatException when equipmentPassword is
                        // null or not a decimal integer.
                        TTLockObj obj = new TTLockObj(this.device.equipmentDid, this.device.equipmentAccount, Integer.parseInt(this.device.equipmentPassword));
                        obj.modifyAdminPasscode(password, new ModifyAdminPasscodeCallback() {
                            @Override
                            public void onModifyAdminPasscodeSuccess(String adminPasscode) {
                                // Other screens learn the new passcode through this event, which
                                // carries the text that was entered.
                                new TTLockAdminPasswordChangedEvent(password).post();
                                TTDoorLockChangePasswordActivity.this.finish();
                            }

                            @Override
                            public void onFail(LockError error) {
                                dismissProgressDialog();
                                org.hg.library.utils.T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
                            }
                        });
                        return;
                    }
                case R.id.iv_show_password:
                    this.passwordVisible = !this.passwordVisible;
                    if (this.passwordVisible) {
                        // Each toggle swaps the input type and then moves the cursor back to the
                        // end of the text.
                        this.et_password_new.setInputType(146);
                        this.et_password_new.setSelection(this.et_password_new.length());
                        return;
                    } else {
                        this.et_password_new.setInputType(130);
                        this.et_password_new.setSelection(this.et_password_new.length());
                        return;
                    }
                default:
                    return;
            }
        }
    }
}
