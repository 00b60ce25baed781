/*
 * Binds a phone number, with a country area code, to the logged-in user. On init a
 * language-specific asset list of area codes is loaded, a default entry is selected and shown, and
 * then a network request replaces the list. The area picker, the send-code request and the bind
 * request all read selectedPhoneArea. The send-once-a-minute guard, the sendingCode flag and the
 * self-rescheduling countdown on the button follow the same pattern as the email binding screen. A
 * successful bind writes the phone into the user returned by Sp.getLoginUser, sets RESULT_OK and
 * finishes.
 */
package com.obtefen.geeksmarthome.activity.user;

import android.app.Activity;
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
import com.obtefen.geeksmarthome.bean.PhoneAreaBean;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.utils.Sp;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.base.HGBaseApp;
import org.hg.library.dialog.SingleChoiceDialog;
import org.hg.library.utils.FileUtils;
import org.hg.library.utils.GSONUtils;
import org.hg.library.utils.T;
import org.hg.library.view.HGRoundRectBgTextView;

public class BindPhoneActivity extends BaseActivity {

  @BindView(R.id.tv_phone_area)
  public TextView tv_phone_area;
  @BindView(R.id.et_phone)
  public EditText et_phone;
  @BindView(R.id.et_verification_code)
  public EditText et_verification_code;
  @BindView(R.id.btn_obtain_verification_code)
  public HGRoundRectBgTextView btn_obtain_verification_code;

  /**
   * Filled from the asset file, then replaced wholesale if the network request succeeds; picker
   * positions index into whatever it holds when a choice is made.
   */
  public List<PhoneAreaBean> phoneAreas = new ArrayList<>();
  /**
   * Both send and bind read phoneAreaCode from this entry, so it must be set before either runs;
   * loadPhoneAreas sets it on init.
   */
  public PhoneAreaBean selectedPhoneArea;

  public boolean sendingCode = false;
  public Runnable countdownRunnable;

  public static void startActivity(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(activity, BindPhoneActivity.class), requestCode);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_bind_phone_number;
  }

  @Override
  public void init() {
    setTitle(R.string.title_bind_phone_number);
    // loadPhoneAreas runs first so the selected area and its label exist before any click handler
    // can use them.
    loadPhoneAreas();
    updateSendButton();
  }

  @OnClick({R.id.container_phone_area_code, R.id.btn_obtain_verification_code, R.id.btn_bind})
  public void onClick(View view) {
    if (isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.container_phone_area_code:
        // Labels are rebuilt from the current list on each open, so the dialog reflects the
        // network list once it has arrived.
        List<String> areas = new ArrayList<>();
        for (PhoneAreaBean bean : phoneAreas) {
          areas.add(bean.toString());
        }
        SingleChoiceDialog phoneAreaDialog = new SingleChoiceDialog(self, areas, new SingleChoiceDialog.OnChoiceListener() {
          @Override
          public void onChoice(SingleChoiceDialog dialog, int position, String text) {
            selectedPhoneArea = phoneAreas.get(position);
            // Name and code are joined with no separator, e.g. a country name followed directly by
            // "+86".
            tv_phone_area.setText(String.format("%s%s", selectedPhoneArea.countryName, selectedPhoneArea.phoneAreaCode));
          }
        });
        phoneAreaDialog.show();
        break;
      case R.id.btn_obtain_verification_code:
        sendBindPhoneCode();
        break;
      case R.id.btn_bind:
        submitBindPhone();
        break;
    }
  }

  /**
   * The phone and code are trimmed and must be non-empty; the area code is sent separately, and
   * only the bare number is stored on the login user.
   */
  public final void submitBindPhone() {
    String phone = et_phone.getText().toString().trim();
    String verificationCode = et_verification_code.getText().toString().trim();
    if (TextUtils.isEmpty(phone)) {
      T.showLong(R.string.empty_phone);
      return;
    }
    if (TextUtils.isEmpty(verificationCode)) {
      T.showLong(R.string.empty_verification_code);
      return;
    }
    showProgressDialog();
    UserApi.bindPhone(Sp.getLoginUser().id, selectedPhoneArea.phoneAreaCode, phone, verificationCode,
        new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
      @Override
      public void onResultSuccess(BaseResultYLJT data) {
        dismissProgressDialog();
        T.showLong(R.string.bind_success);
        UserBean loginUser = Sp.getLoginUser();
        loginUser.phone = phone;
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

  public final void loadPhoneAreas() {
    String file;
    String defaultPhoneAreaCode;
    // The asset file and default code follow the app language: the Chinese list defaults to "+86",
    // the others to "+1".
    if (HGBaseApp.isChinese()) {
      file = "PhoneZone_cn.txt";
      defaultPhoneAreaCode = "+86";
    } else {
      file = "PhoneZone_en.txt";
      defaultPhoneAreaCode = "+1";
    }
    String phoneAreaListStr = FileUtils.readAssetFile(self, file);
    // addAll appends, so this relies on init calling it once on a fresh list.
    phoneAreas.addAll(GSONUtils.fromJsonList(phoneAreaListStr, PhoneAreaBean.class));
    // The loop does not stop at a match, so if several entries share the default code the last one
    // wins.
    for (int i = 0; i < phoneAreas.size(); i++) {
      PhoneAreaBean bean = phoneAreas.get(i);
      if (bean.phoneAreaCode.equals(defaultPhoneAreaCode)) {
        selectedPhoneArea = bean;
      }
    }
    tv_phone_area.setText(String.format("%s%s", selectedPhoneArea.countryName, selectedPhoneArea.phoneAreaCode));
    // 从网络刷新区号
    UserApi.getPhoneAreaCodeList(new BaseResponseCallbackYLJT<BaseResultYLJT<List<PhoneAreaBean>>>(this) {
      @Override
      public void onResultSuccess(BaseResultYLJT<List<PhoneAreaBean>> data) {
        phoneAreas.clear();
        phoneAreas.addAll(data.data);
      }

      @Override
      public void onFailure(String result) {
      }
    });
  }

  public final void sendBindPhoneCode() {
    // 距离上次发送超过1分钟才再次发送验证码
    long timeDelta = System.currentTimeMillis() - Sp.getLatestSendVerificationCodeTime();
    // Same guard as the email screen: within 60000 ms of the last recorded send, the tap returns
    // silently.
    if (timeDelta <= 60 * 1000) {
      return;
    }
    if (sendingCode) {
      T.showShort(R.string.sending_verification_code);
      return;
    }
    String phone = et_phone.getText().toString().trim();
    if (TextUtils.isEmpty(phone)) {
      T.showLong(R.string.empty_phone);
      return;
    }
    sendingCode = true;
    showProgressDialog();
    // The area code comes from the current selection, so changing it in the picker before sending
    // changes where the code goes.
    UserApi.sendBindCode(selectedPhoneArea.phoneAreaCode, phone, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
      @Override
      public void onResultSuccess(BaseResultYLJT data) {
        dismissProgressDialog();
        sendingCode = false;
        // The timestamp is recorded only on success, which starts the countdown through
        // updateSendButton.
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
    // Clearing the field makes a pending tick fail its identity check, ending the countdown.
    countdownRunnable = null;
    super.onDestroy();
  }

  public final void updateSendButton() {
    // Milliseconds despite the name; 30500 ms elapsed gives (60000-30500)/1000 = 29, shown as
    // "(29)".
    long elapsedSec = (System.currentTimeMillis() - Sp.getLatestSendVerificationCodeTime());
    if (elapsedSec < 60 * 1000) {
      long remainingSec = (60 * 1000 - elapsedSec) / 1000;
      String text = getString(R.string.send_verification_code) + "(" + remainingSec + ")";
      btn_obtain_verification_code.setText(text);
      btn_obtain_verification_code.setSolidColorResourceId(R.color.gray_999);
      // Replacing the field ends any older tick chain at its next run, so only one countdown
      // updates the button.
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
      btn_obtain_verification_code.setText(R.string.send_verification_code);
      btn_obtain_verification_code.setSolidColorResourceId(R.color.color_8fc132);
    }
  }
}
