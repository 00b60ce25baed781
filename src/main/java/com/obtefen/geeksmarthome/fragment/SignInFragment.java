/*
 * Drives the email-and-password sign-in screen. initData fills the email box with the username
 * stored in Sp. onClick opens the verification-code sign-in screen or the forgot-password screen,
 * and only shows a notice for the three social buttons. login checks both inputs and sends
 * UserApi.loginByPassword while a progress dialog is showing. On success it saves the credentials
 * and the returned user to Sp, starts MainActivity and finishes the host activity.
 */
package com.obtefen.geeksmarthome.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.MainActivity;
import com.obtefen.geeksmarthome.activity.user.ForgetPasswordActivity;
import com.obtefen.geeksmarthome.activity.user.SignInWithVerificationCodeActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.UserApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.utils.Sp;
import com.obtefen.geeksmarthome.view.MySnackBar;

import org.hg.library.utils.T;

public class SignInFragment extends BaseFragment {

    @BindView(R.id.my_snack_bar)
    public MySnackBar my_snack_bar;

    @BindView(R.id.et_email)
    public EditText et_email;

    @BindView(R.id.et_password)
    public EditText et_password;

    /**
     * Both static accessors return the same activity field. The anonymous callback in login uses
     * them to reach the activity.
     */
    public static Activity getActivityOf(SignInFragment fragment) {
        return fragment.activity;
    }

    public static Activity getActivityForFinish(SignInFragment fragment) {
        return fragment.activity;
    }

    public static SignInFragment newInstance() {
        return new SignInFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_in;
    }

    @Override
    public void initData() {
        et_email.setText(Sp.getLoginUsername());
    }

    @OnClick({R.id.btn_sign_in_with_verification_code,
            R.id.btn_forget_password,
            R.id.btn_sign_in_with_facebook,
            R.id.btn_sign_in_with_wechat,
            R.id.btn_sign_in_with_twitter})
    public void onClick(View view) {
        // The click is dropped whenever isRapidClick says so. This check comes on top of the
        // debouncing listener that the view binding installs.
        if (isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_sign_in_with_verification_code:
                SignInWithVerificationCodeActivity.startActivity(activity, 10);
                break;
            case R.id.btn_forget_password:
                ForgetPasswordActivity.startActivity(activity, -1);
                break;
            case R.id.btn_sign_in_with_facebook:
            case R.id.btn_sign_in_with_wechat:
            case R.id.btn_sign_in_with_twitter:
                T.showLong(R.string.developing);
                break;
        }
    }

    public void login() {
        // Only the email is trimmed. The password is used exactly as typed, so leading or trailing
        // spaces stay part of it.
        String email = et_email.getText().toString().trim();
        String password = et_password.getText().toString();
        // An email made only of spaces trims to empty and fails here. The user gets a snackbar
        // message and no request is sent.
        if (TextUtils.isEmpty(email)||TextUtils.isEmpty(password)){
            my_snack_bar.showMessageRes(R.string.empty_username_or_password);
            return;
        }
        showProgressDialog();
        // The callback is built with this fragment. Both of its branches dismiss the progress
        // dialog that was shown just above.
        UserApi.loginByPassword(null, email, password, new BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>>(this) {
            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                my_snack_bar.showMessage(msg);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<UserBean> res) {
                dismissProgressDialog();
                // The area code is cleared, and the email, password and returned user are saved.
                // Because of this, the next initData fills in this email.
                Sp.setLoginAreaCode(null);
                Sp.setLoginUsername(email);
                Sp.setLoginPassword(password);
                Sp.setLoginUser(res.data);
                MainActivity.startActivity(getActivityOf(SignInFragment.this));
                // Finishing the host activity after MainActivity starts means the back button does
                // not return to the sign-in screen.
                getActivityForFinish(SignInFragment.this).finish();
            }
        });
    }
}
