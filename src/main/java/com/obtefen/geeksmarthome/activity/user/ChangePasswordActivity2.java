/*
 * Second step of a password change: it takes the phone-or-email and verification code passed in by
 * startActivity, lets the user type a new password, and sends all three to the server through
 * UserApi.alterPassword. Both extras are required, and init() closes the screen when either is
 * empty. On success it updates the stored login data and returns RESULT_OK to the caller under the
 * requestCode it gave.
 */
package com.obtefen.geeksmarthome.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.UserApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.utils.Sp;

import org.hg.library.utils.ToastUtils;

public class ChangePasswordActivity2 extends BaseActivity {

    @BindView(R.id.et_password_new)
    public EditText et_password_new;

    /**
     * Filled from the intent extras in init(). Both go unchanged into the alterPassword request.
     */
    public String phoneOrEmail;
    public String verificationCode;

    public static void startActivity(@NonNull Activity sender, String phoneOrEmail, String verificationCode, int requestCode) {
        Intent intent = new Intent(sender, ChangePasswordActivity2.class);
        intent.putExtra("phoneOrEmail", phoneOrEmail);
        intent.putExtra("verificationCode", verificationCode);
        // Started for a result so the caller learns, through RESULT_OK, that the password was
        // changed.
        sender.startActivityForResult(intent, requestCode);
    }

    // false: 隐藏密码
    // true: 显示密码
    public boolean passwordVisible = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password_2;
    }

    @Override
    public void init() {
        phoneOrEmail = getIntentString("phoneOrEmail", "");
        verificationCode = getIntentString("verificationCode", "");
        // An empty or absent extra ends the screen, because the request needs both values.
        if (TextUtils.isEmpty(phoneOrEmail) || TextUtils.isEmpty(verificationCode)) {
            finish();
        }
    }

    @OnClick({R.id.iv_show_password, R.id.btn_confirm})
    public void onClick(View view) {
        // Returns without acting when the base class reports a fast repeated click.
        if (isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_show_password:
                // Flips the flag first, so the branch below applies the new state: false to true
                // shows the text, and true to false masks it.
                passwordVisible = !passwordVisible;

                // 密码
                if (passwordVisible) {
                    et_password_new.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Puts the cursor after the last character, so typing continues at the end
                    // after the type change.
                    et_password_new.setSelection(et_password_new.length());
                } else {
                    et_password_new.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et_password_new.setSelection(et_password_new.length());
                }

                break;
            case R.id.btn_confirm:
                // 新密码
                final String password = et_password_new.getText().toString();
                // The password is sent as typed, without trimming. Only an empty field is rejected
                // here.
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showLong(R.string.empty_password);
                    return;
                }

                showProgressDialog();
                UserApi.alterPassword(phoneOrEmail, password, verificationCode, new BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>>(this) {
                    @Override
                    public void onFailure(String e) {
                        dismissProgressDialog();
                        ToastUtils.showMessage(e);
                    }

                    @Override
                    public void onResultSuccess(@NonNull BaseResultYLJT<UserBean> bean) {
                        dismissProgressDialog();
                        // If the server returns the user, that whole record is stored. Otherwise
                        // only the stored login password is replaced with the new one.
                        if (bean.data != null) {
                            Sp.setLoginUser(bean.data);
                        } else {
                            Sp.setLoginPassword(password);
                        }

                        setResult(RESULT_OK);
                        finish();
                    }
                });
                break;
        }
    }
}
