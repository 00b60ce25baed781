/*
 * Handles the last step of registration: it reads a password, its confirmation and an order
 * number, then registers the account handed over by the previous screen. init takes the area code,
 * phone or e-mail and verification code from the intent. submitForm checks the passwords, shows a
 * progress dialog and fetches an install parameter, and register then sends everything to the
 * server. On success the credentials and the returned user are stored and RESULT_OK goes back to
 * the caller.
 */
package com.obtefen.geeksmarthome.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdevel.umeng.Umeng;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.UserApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.utils.Sp;

import kotlin.Unit;

public class SignUpActivity2 extends BaseActivity {

  @BindView(R.id.et_order_number)
  public EditText et_order_number;

  @BindView(R.id.et_password)
  public EditText et_password;

  @BindView(R.id.et_confirm_password)
  public EditText et_confirm_password;

  public String phoneAreaCode;
  public String phoneOrEmail;
  public String verificationCode;

  /**
   * The three values travel as intent extras under the same keys init reads back. The outcome
   * reaches the caller's onActivityResult under requestCode.
   */
  public static void startActivity(Activity context, String phoneAreaCode, String phoneOrEmail, String verificationCode, int requestCode) {
    Intent it = new Intent(context, SignUpActivity2.class);
    it.putExtra("phoneAreaCode", phoneAreaCode);
    it.putExtra("phoneOrEmail", phoneOrEmail);
    it.putExtra("verificationCode", verificationCode);
    context.startActivityForResult(it, requestCode);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_set_password;
  }

  @Override
  public void init() {
    setTitle("");
    setTitleBarLeftImage(R.mipmap.ic_back_left_18dp);
    phoneAreaCode = getIntentString("phoneAreaCode", null);
    phoneOrEmail = getIntentString("phoneOrEmail", null);
    verificationCode = getIntentString("verificationCode", null);
    // Without a phone or e-mail, or without a verification code, there is nothing to register, so
    // the screen closes; the area code may still be null.
    if (TextUtils.isEmpty(phoneOrEmail) || TextUtils.isEmpty(verificationCode)) {
      finish();
    }
  }

  @OnClick({R.id.btn_confim})
  public void onClick(View v) {
    if (isFastClick()) return;
    switch (v.getId()) {
      case R.id.btn_confim:
        submitForm();
        break;
    }
  }

  public final void submitForm() {
    String password = et_password.getText().toString();
    String confim_password = et_confirm_password.getText().toString();
    if (TextUtils.isEmpty(password)) {
      org.hg.library.utils.T.showLong(R.string.empty_password);
      return;
    }
    // The empty check comes first, so two empty fields report an empty password rather than
    // passing as equal.
    if (!confim_password.equals(password)) {
      org.hg.library.utils.T.showLong(R.string.inconsistent_password);
      return;
    }
    // The order number is not validated and is sent exactly as typed, possibly empty.
    String orderNumber = et_order_number.getText().toString();
    showProgressDialog();
    // The install parameter named invite is fetched asynchronously, and register runs from its
    // callback with the resulting invite code. The progress dialog stays up until the server
    // answers.
    Umeng.INSTANCE.getInstallParamsWithCallback(this, "invite", (inviteCode) -> register(password, orderNumber, inviteCode));
  }

  private Unit register(String password, String orderNumber, String inviteCode) {
    UserApi.reg(phoneAreaCode, phoneOrEmail, password, verificationCode, orderNumber, inviteCode, new BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>>(this) {
      @Override
      public void onFailure(String msg) {
        dismissProgressDialog();
        org.hg.library.utils.T.showLong(msg);
      }

      @Override
      public void onResultSuccess(BaseResultYLJT<UserBean> result) {
        dismissProgressDialog();
        // The stored area code, username and password are the values just used for registration,
        // and the stored user object is the one the server returned.
        Sp.setLoginAreaCode(phoneAreaCode);
        Sp.setLoginUsername(phoneOrEmail);
        Sp.setLoginPassword(password);
        Sp.setLoginUser(result.data);
        setResult(Activity.RESULT_OK);
        finish();
      }
    });
    // Returns null only to satisfy the Unit result the callback lambda needs; the registration
    // itself finishes in the response callback.
    return null;
  }
}
