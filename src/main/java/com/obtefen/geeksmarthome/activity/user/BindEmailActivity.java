/*
 * Binds an email address to the logged-in user in two steps: request a verification code for the
 * typed email, then submit the email and code. Both network calls report through
 * BaseResponseCallbackYLJT callbacks, which dismiss the progress dialog and show the result. A
 * successful bind writes the new email into the user returned by Sp.getLoginUser, sets RESULT_OK
 * and finishes. Sending is limited to once per minute, using the time from
 * Sp.getLatestSendVerificationCodeTime. That same time drives a once-per-second countdown on the
 * send button, and sendingCode blocks overlapping send requests.
 */
package com.obtefen.geeksmarthome.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.UserApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.utils.Sp;

import org.hg.library.utils.T;
import org.hg.library.view.HGRoundRectBgTextView;

/**
 * 绑定邮箱
 */
public class BindEmailActivity extends BaseActivity {

  @BindView(R.id.et_email)
  public EditText et_email;
  @BindView(R.id.et_verification_code)
  public EditText et_verification_code;
  @BindView(R.id.btn_obtain_verification_code)
  public HGRoundRectBgTextView btn_obtain_verification_code;

  /**
   * True only while a send request is in flight; both callbacks reset it, so a failed request does
   * not lock the button.
   */
  public boolean sendingCode = false;
  /**
   * Holds the most recently scheduled countdown tick; a tick only continues the countdown while it
   * is still this value.
   */
  public Runnable countdownRunnable;

  /**
   * Opens the screen for a result; RESULT_OK is set only after a successful bind, so a caller can
   * refresh on that code alone.
   */
  public static void startActivity(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(activity, BindEmailActivity.class), requestCode);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_bind_email;
  }

  @Override
  public void init() {
    setTitle(R.string.title_bind_email);
    // Resumes a running countdown on entry if the stored send time is less than a minute old,
    // including a time written by another screen that uses the same getter.
    updateSendButton();
  }

  @OnClick({R.id.btn_obtain_verification_code, R.id.btn_bind})
  public void onClick(View view) {
    if (isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.btn_obtain_verification_code:
        sendBindEmailCode();
        break;
      case R.id.btn_bind:
        submitBindEmail();
        break;
    }
  }

  /**
   * Both fields are trimmed and must be non-empty before the request is made; the user id comes
   * from the current login user.
   */
  public final void submitBindEmail() {
    String email = et_email.getText().toString().trim();
    String verificationCode = et_verification_code.getText().toString().trim();
    if (TextUtils.isEmpty(email)) {
      T.showLong(R.string.empty_email);
      return;
    }
    if (TextUtils.isEmpty(verificationCode)) {
      T.showLong(R.string.empty_verification_code);
      return;
    }
    showProgressDialog();
    UserApi.bindEmail(Sp.getLoginUser().id, email, verificationCode, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
      @Override
      public void onResultSuccess(BaseResultYLJT data) {
        dismissProgressDialog();
        T.showLong(R.string.bind_success);
        UserBean loginUser = Sp.getLoginUser();
        loginUser.email = email;
        Sp.setLoginUser(loginUser);
        setResult(RESULT_OK);
        finish();
      }

      @Override
      public void onFailure(String result) {
        dismissProgressDialog();
        T.showLong(result);
      }
    });
  }

  public final void sendBindEmailCode() {
    // 距离上次发送超过1分钟才再次发送验证码
    long timeDelta = System.currentTimeMillis() - Sp.getLatestSendVerificationCodeTime();
    // A tap inside the cooldown returns with no message, and exactly 60000 ms still counts as
    // inside; e.g. a code sent 59.5 s ago blocks the send.
    if (timeDelta <= 60 * 1000) {
      return;
    }
    if (sendingCode) {
      T.showShort(R.string.sending_verification_code);
      return;
    }
    String email = et_email.getText().toString().trim();
    if (TextUtils.isEmpty(email)) {
      T.showLong(R.string.empty_email);
      return;
    }
    sendingCode = true;
    showProgressDialog();
    // Email binding sends no area code.
    UserApi.sendBindCode(null, email, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
      @Override
      public void onResultSuccess(BaseResultYLJT data) {
        dismissProgressDialog();
        sendingCode = false;
        // The timestamp is recorded only on success, so a failed send leaves the cooldown
        // untouched and allows an immediate retry.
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
  }

  @Override
  public void onDestroy() {
    // Clearing the field makes any pending tick fail its identity check, so the countdown stops
    // touching the view after destroy.
    countdownRunnable = null;
    super.onDestroy();
  }

  public final void updateSendButton() {
    // Despite the name this is milliseconds; e.g. 12345 ms elapsed gives (60000-12345)/1000 = 47,
    // shown as "(47)", and the last second truncates to "(0)".
    long elapsedSec = (System.currentTimeMillis() - Sp.getLatestSendVerificationCodeTime());
    if (elapsedSec < 60 * 1000) {
      long remainingSec = (60 * 1000 - elapsedSec) / 1000;
      String text = getString(R.string.send_verification_code) + "(" + remainingSec + ")";
      btn_obtain_verification_code.setText(text);
      btn_obtain_verification_code.setSolidColorResourceId(R.color.gray_999);
      // Each call replaces the field, so when a new countdown starts (for example after a
      // successful send) the older tick chain stops at its next run.
      countdownRunnable = new Runnable() {
        @Override
        public void run() {
          // 只有最新的倒计时任务继续刷新，页面销毁后停止
          if (this == countdownRunnable) {
            updateSendButton();
          }
        }
      };
      btn_obtain_verification_code.postDelayed(countdownRunnable, 1000);
    } else {
      // No tick is posted here, so reaching the end of the cooldown ends the chain and restores
      // the active look.
      btn_obtain_verification_code.setText(R.string.send_verification_code);
      btn_obtain_verification_code.setSolidColorResourceId(R.color.color_8fc132);
    }
  }
}
