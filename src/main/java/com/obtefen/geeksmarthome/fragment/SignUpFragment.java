/*
 * Drives the sign-up screen: email, password, confirmation, emailed verification code and an
 * agreement checkbox. initData resumes any running code countdown and builds the tappable
 * agreement text. onClick either sends a code or toggles the agreement. signUp checks the inputs
 * and fetches an install parameter from Umeng under "invite". It then calls UserApi.reg, and on
 * success saves the login to Sp and opens MainActivity. The 60-second cooldown comes from the send
 * time stored in Sp, and the countdown tick is tracked in countdownRunnable.
 */
package com.obtefen.geeksmarthome.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdevel.umeng.Umeng;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.MainActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.UserApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.dialog.AgreementDialog;
import com.obtefen.geeksmarthome.utils.Sp;
import com.obtefen.geeksmarthome.view.MySnackBar;

import org.hg.library.base.HGBaseApp;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;
import org.hg.library.view.HGRoundRectBgTextView;

public class SignUpFragment extends BaseFragment {

    @BindView(R.id.my_snack_bar)
    public MySnackBar my_snack_bar;

    @BindView(R.id.et_email)
    public EditText et_email;

    @BindView(R.id.et_password)
    public EditText et_password;

    @BindView(R.id.et_confirm_password)
    public EditText et_confirm_password;

    @BindView(R.id.et_verification_code)
    public EditText et_verification_code;

    @BindView(R.id.btn_obtain_verification_code)
    public HGRoundRectBgTextView btn_obtain_verification_code;

    @BindView(R.id.tv_agree)
    public TextView tv_agree;

    @BindView(R.id.iv_agreement_checked)
    public ImageView iv_agreement_checked;

    /**
     * agreed starts false. It changes when the checkbox is tapped or when the agreement dialog
     * reports a change, and signUp refuses to continue while it is false.
     */
    public boolean agreed;

    /**
     * This accessor lets the countdown runnable compare itself with the runnable most recently
     * scheduled.
     */
    public static Runnable getCountdownRunnable(SignUpFragment fragment) {
        return fragment.countdownRunnable;
    }

    public static Activity getActivityOf(SignUpFragment fragment) {
        return fragment.activity;
    }

    public static Activity getActivityForFinish(SignUpFragment fragment) {
        return fragment.activity;
    }

    /**
     * The ClickableSpan built in initData opens the agreement dialog through this static helper.
     */
    public static void startAgreementDialog(SignUpFragment fragment) {
        fragment.showAgreementDialog();
    }

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_up;
    }

    @Override
    public void initData() {
        // The last send time is read from Sp rather than from the fragment. Calling this first
        // therefore resumes a countdown for a code sent less than a minute ago, even after the
        // screen is re-created.
        refreshVerificationCodeButton();
        String str1 = ResUtils.getString(R.string.i_read_and_agree) + " ";
        String str2 = ResUtils.getString(R.string.agreement_name);
        String str3 = str1 + (HGBaseApp.isChinese() ? "《" + str2 + "》" : str2);
        SpannableString ssb = new SpannableString(str3);
        if (!HGBaseApp.isChinese()){
            ssb.setSpan(new StyleSpan(Typeface.ITALIC), str1.length(), str3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startAgreementDialog(SignUpFragment.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The paint is recolored and the underline removed, so the link shows as colored
                // text.
                ds.setColor(resolveColor(R.color.color_8fc132));
                ds.setUnderlineText(false);
            }
        }, str1.length(), str3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The TextView needs LinkMovementMethod, or taps never reach the ClickableSpan.
        tv_agree.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agree.setText(ssb);
    }

    @OnClick({R.id.btn_obtain_verification_code
            ,R.id.iv_agreement_checked})
    public void onClick(View view) {
        if (isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_obtain_verification_code:
                sendVerificationCode();
                break;
            case R.id.iv_agreement_checked:
                // Each tap flips the flag, and the checkbox image is then set to match the new
                // state.
                agreed = !agreed;
                iv_agreement_checked.setImageResource(agreed ?
                        R.mipmap.ic_checkbox_circle_checked :
                        R.mipmap.ic_checkbox_circle_unchecked);
                break;
        }
    }

    public void signUp() {
        // The checks run in this order: empty fields, mismatched confirmation, missing code,
        // unchecked agreement. The first check that fails shows its snackbar message and returns
        // before any network call.
        String email = et_email.getText().toString().trim();
        String password = et_password.getText().toString();
        String confirmPassword = et_confirm_password.getText().toString();
        String verificationCode = et_verification_code.getText().toString().trim();
        if (TextUtils.isEmpty(email)||TextUtils.isEmpty(password)){
            my_snack_bar.showMessageRes(R.string.empty_username_or_password);
            return;
        }
        // The confirmation must equal the untrimmed password exactly, including any spaces.
        if (!confirmPassword.equals(password)) {
            my_snack_bar.showMessageRes(R.string.inconsistent_password);
            return;
        }
        if (TextUtils.isEmpty(verificationCode)){
            my_snack_bar.showMessageRes(R.string.empty_verification_code);
            return;
        }
        if (!agreed) {
            // The agreement name is inserted into the format string, so the message names the
            // document the user has to accept.
            my_snack_bar.showMessage(String.format(ResUtils.getString(R.string.please_check_agreement),
                    ResUtils.getString(R.string.agreement_name)));
            return;
        }
        showProgressDialog();
        // The progress dialog stays up across both the Umeng lookup and the registration request.
        // The value s delivered for "invite" is passed straight to UserApi.reg. The lambda must
        // return a value, so it returns null.
        Umeng.INSTANCE.getInstallParamsWithCallback(getContext(), "invite", s -> {
            UserApi.reg(null, email, password, verificationCode, "", s, new BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>>(this) {
                @Override
                public void onFailure(String msg) {
                    dismissProgressDialog();
                    my_snack_bar.showMessage(msg);
                }

                @Override
                public void onResultSuccess(BaseResultYLJT<UserBean> res) {
                    dismissProgressDialog();
                    // On success the same values as in sign-in are stored, and then the host
                    // activity is replaced with MainActivity.
                    Sp.setLoginAreaCode(null);
                    Sp.setLoginUsername(email);
                    Sp.setLoginPassword(password);
                    Sp.setLoginUser(res.data);
                    MainActivity.startActivity(getActivityOf(SignUpFragment.this));
                    getActivityForFinish(SignUpFragment.this).finish();
                }
            });

            return null;
        });
    }

    public final void sendVerificationCode() {
        // Sends are ignored silently while the cooldown runs. For example, with a last send at
        // time T, a tap at T+45000 returns here, while a tap at T+60001 goes on.
        if (System.currentTimeMillis() - Sp.getLatestSendVerificationCodeTime() <= 60000L) {
            return;
        }
        // This flag blocks a second request while one is in flight. Both callback branches reset
        // it.
        if (sendingVerificationCode) {
            T.showShort(R.string.sending_verification_code);
            return;
        }
        String email = et_email.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            my_snack_bar.showMessageRes(R.string.empty_email);
            return;
        }
        sendingVerificationCode = true;
        showProgressDialog();
        UserApi.sendSignUpCode(null, email, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                sendingVerificationCode = false;
                my_snack_bar.showMessage(msg);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT baseResultYLJT) {
                dismissProgressDialog();
                sendingVerificationCode = false;
                // The send time is stored only on success, so a failed send can be retried at
                // once. The refresh that follows starts the countdown from this new time.
                Sp.setLatestSendVerificationCodeTime(System.currentTimeMillis());
                refreshVerificationCodeButton();
                T.showShort(R.string.send_success);
            }
        });
    }

    public boolean sendingVerificationCode = false;

    /**
     * countdownRunnable holds the newest scheduled countdown tick. It is replaced on every refresh
     * and nulled in onDestroy.
     */
    public Runnable countdownRunnable;

    public final void refreshVerificationCodeButton() {
        long interval = System.currentTimeMillis() - Sp.getLatestSendVerificationCodeTime();
        if (interval < 60000L) {
            // Integer division rounds down. For example, an interval of 12500 ms gives (60000 -
            // 12500) / 1000 = 47, so the button reads "(47)" in gray.
            long sec = (60000L - interval) / 1000;
            String text = getString(R.string.send_verification_code) + "(" + sec +")";
            btn_obtain_verification_code.setText(text);
            btn_obtain_verification_code.setSolidColorResourceId(R.color.gray_999);
            // The method posts a new tick every 1000 ms. The chain ends once the interval reaches
            // 60000, because the else branch schedules nothing.
            btn_obtain_verification_code.postDelayed(countdownRunnable = new Runnable() {
                @Override
                public void run() {
                    // only the latest scheduled runnable keeps the countdown going
                    if (this == getCountdownRunnable(SignUpFragment.this)){
                        refreshVerificationCodeButton();
                    }
                }
            }, 1000);
        } else {
            // Once the cooldown is over, the label has no counter and the button gets its normal
            // color back.
            btn_obtain_verification_code.setText(R.string.send_verification_code);
            btn_obtain_verification_code.setSolidColorResourceId(R.color.color_8fc132);
        }
    }

    public final void showAgreementDialog(){
        // The dialog opens with the current agreed value. Its listener updates both the flag and
        // the checkbox image, just as a direct tap does.
        new AgreementDialog(activity, agreed, new AgreementDialog.OnAgreementCheckChangedListener() {
            @Override
            public void onAgreementCheckChanged(boolean checked) {
                agreed = checked;
                iv_agreement_checked.setImageResource(agreed ?
                        R.mipmap.ic_checkbox_circle_checked :
                        R.mipmap.ic_checkbox_circle_unchecked);
            }
        }).show();
    }

    public final void reserved(){
    }

    @Override
    public void onDestroy() {
        // Nulling the field makes any pending tick fail the identity check. That tick then no
        // longer refreshes the button after the fragment is destroyed.
        countdownRunnable = null;
        super.onDestroy();
    }
}
