/*
 * First step of changing the password: it shows the account that will receive a verification code,
 * sends that code, and passes the account and the typed code to ChangePasswordActivity2. The shown
 * account is the login user's email when one is set, otherwise the phone; when both exist, a
 * bottom popup can switch between them. Sending uses the same once-a-minute guard, sendingCode
 * flag and countdown pattern as the binding screens, but the button keeps its look and changes
 * only its text. Any later step that returns RESULT_OK closes this screen too.
 */
package com.obtefen.geeksmarthome.activity.user;

import android.content.Context;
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
import com.obtefen.geeksmarthome.api.UserApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.dialog.SingleChoiceBottomPopupWindow;
import com.obtefen.geeksmarthome.utils.Sp;

import org.hg.library.utils.T;

/**
 * 修改密码1-1
 */
public class ChangePasswordActivity1 extends BaseActivity {

  @BindView(R.id.label_phone_or_email)
  public TextView label_phone_or_email;
  @BindView(R.id.tv_email)
  public TextView tv_email;
  @BindView(R.id.et_verification_code)
  public EditText et_verification_code;
  @BindView(R.id.btn_send)
  public TextView btn_send;
  public boolean sendingCode = false;
  public Runnable countdownRunnable;
  /**
   * Set to the shown account when a code is sent, so "next" uses the account the code went to even
   * if the user switches afterwards.
   */
  public String targetAccount;

  public static void startActivity(Context context) {
    context.startActivity(new Intent(context, ChangePasswordActivity1.class));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_change_password_1;
  }

  @Override
  public void init() {
    setTitle(R.string.user_change_password);
    // The email is preferred; the phone is shown only when the email is empty.
    if (TextUtils.isEmpty(Sp.getLoginUser().email)) {
      tv_email.setText(Sp.getLoginUser().phone);
      label_phone_or_email.setText(R.string.phone);
    } else {
      tv_email.setText(Sp.getLoginUser().email);
      label_phone_or_email.setText(R.string.email);
    }
    et_verification_code.setText("");
    updateSendButton();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only resultCode is checked, so any RESULT_OK returned to this screen finishes it, whatever
    // the request code.
    switch (resultCode) {
      case RESULT_OK:
        finish();
        break;
    }
  }

  @OnClick({R.id.container_username, R.id.btn_send, R.id.btn_next})
  public void onClick(View view) {
    if (isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.container_username:
        // The popup is offered only when both email and phone are present; otherwise the tap does
        // nothing.
        if (TextUtils.isEmpty(Sp.getLoginUser().email) || TextUtils.isEmpty(Sp.getLoginUser().phone)) {
          return;
        }
        String[] options = {Sp.getLoginUser().email, Sp.getLoginUser().phone};
        SingleChoiceBottomPopupWindow popupWindow = new SingleChoiceBottomPopupWindow(self, options, new SingleChoiceBottomPopupWindow.OnItemClickListener() {
          @Override
          public void onClickItem(int index, String text) {
            // Index 0 is the email because the options array lists the email first.
            if (index == 0) {
              label_phone_or_email.setText(R.string.email);
              tv_email.setText(Sp.getLoginUser().email);
            } else {
              label_phone_or_email.setText(R.string.phone);
              tv_email.setText(Sp.getLoginUser().phone);
            }
          }
        });
        popupWindow.showAtBottom();
        break;
      case R.id.btn_send:
        // 距离上次发送超过1分钟才再次发送验证码
        long timeDelta = System.currentTimeMillis() - Sp.getLatestSendVerificationCodeTime();
        // Inside 60000 ms of the last recorded send, the tap returns with no message.
        if (timeDelta <= 60 * 1000) {
          return;
        }
        if (sendingCode) {
          T.showShort(R.string.sending_verification_code);
          return;
        }
        sendingCode = true;
        // Captured before the request, so a failed send still leaves targetAccount set to this
        // value.
        targetAccount = tv_email.getText().toString().trim();
        showProgressDialog();
        // An empty string is passed as the area code, with the account taken from the label text.
        UserApi.sendChangePasswordCode("", targetAccount, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
          @Override
          public void onResultSuccess(BaseResultYLJT data) {
            dismissProgressDialog();
            sendingCode = false;
            Sp.setLatestSendVerificationCodeTime(System.currentTimeMillis());
            updateSendButton();
            T.showShort(R.string.send_success);
          }

          @Override
          public void onFailure(String result) {
            dismissProgressDialog();
            sendingCode = false;
            T.showLong(result);
          }
        });
        break;
      case R.id.btn_next:
        // Falls back to the shown account only when no send was made on this screen, e.g. when a
        // code from an earlier send is typed in directly.
        if (targetAccount == null) {
          targetAccount = tv_email.getText().toString().trim();
        }
        String verificationCode = et_verification_code.getText().toString().trim();
        if (TextUtils.isEmpty(verificationCode)) {
          T.showLong(R.string.empty_verification_code);
          return;
        }
        // The trimmed code must be non-empty; 15 is the request code used when starting the next
        // step.
        ChangePasswordActivity2.startActivity(self, targetAccount, verificationCode, 15);
        break;
    }
  }

  @Override
  public void onDestroy() {
    countdownRunnable = null;
    super.onDestroy();
  }

  public final void updateSendButton() {
    // Milliseconds despite the name; 45000 ms elapsed gives (60000-45000)/1000 = 15, shown as
    // "(15)".
    long elapsedSec = (System.currentTimeMillis() - Sp.getLatestSendVerificationCodeTime());
    if (elapsedSec < 60 * 1000) {
      long remainingSec = (60 * 1000 - elapsedSec) / 1000;
      String text = getString(R.string.send_verification_code) + "(" + remainingSec + ")";
      btn_send.setText(text);
      // Each call replaces the field so only the newest tick continues, and onDestroy clears it to
      // stop the chain.
      countdownRunnable = new Runnable() {
        @Override
        public void run() {
          // 只有最新的倒计时任务继续刷新，页面销毁后停止
          if (this == countdownRunnable) {
            updateSendButton();
          }
        }
      };
      btn_send.postDelayed(countdownRunnable, 1000);
    } else {
      btn_send.setText(R.string.send_verification_code);
    }
  }
}
