/*
 * Email-and-password sign-in screen, started for a result by startActivity. init() fills the
 * username from storage and switches the input to email mode with the area-code row hidden.
 * signInWithPassword() sends the area code of selectedPhoneArea with the username and password,
 * and on success stores the login data and returns RESULT_OK. Picking a code from the dialog
 * updates selectedPhoneArea, and loadPhoneAreaCodes() fills phoneAreaList from an asset file and
 * then from the server. A successful verification-code sign-in, reported back under request code
 * 10, also ends this screen with RESULT_OK.
 */
package com.obtefen.geeksmarthome.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import org.hg.library.utils.ToastUtils;

/**
 * 新的登录页面
 */
public class NewSignInActivity extends BaseActivity {

    @BindView(R.id.container_of_container_phone_area_code)
    public View container_of_container_phone_area_code;

    @BindView(R.id.tv_phone_area)
    public TextView tv_phone_area;

    // 手机号或邮箱
    @BindView(R.id.et_phone_or_email)
    public EditText et_phone_or_email;

    // 密码
    @BindView(R.id.et_password)
    public EditText et_password;

    /**
     * Starts as an empty bean from init(). Its phoneAreaCode goes into the sign-in request unless
     * a choice replaces it.
     */
    public PhoneAreaBean selectedPhoneArea;

    /**
     * Backs the area-code dialog. The dialog's index maps straight into this list, so both must
     * keep the same order.
     */
    public List<PhoneAreaBean> phoneAreaList = new ArrayList<>();

    public static void startActivity(@NonNull Activity sender, int requestCode) {
        sender.startActivityForResult(new Intent(sender, NewSignInActivity.class), requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_sign_in;
    }

    @Override
    public void init() {
        setTitle("");
        setTitleBarLeftImage(R.mipmap.ic_back_left_18dp);

        et_phone_or_email.setText(Sp.getLoginUsername());
        // Set before any list is loaded, so signInWithPassword() has a bean to read the area code
        // from.
        selectedPhoneArea = new PhoneAreaBean();

        // 邮箱登录, 隐藏手机区号选择
        et_phone_or_email.setHint(R.string.hint_email);
        et_phone_or_email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        container_of_container_phone_area_code.setVisibility(View.GONE);
    }

    /**
     * 加载手机区号列表
     */
    public final void loadPhoneAreaCodes() {
        // 读取手机区号文件
        String phoneAreaCodeJson;
        String fallbackCountryCode;
        if (HGBaseApp.isChinese()) {
            phoneAreaCodeJson = "PhoneZone_cn.txt";
            fallbackCountryCode = "+86";
        } else {
            phoneAreaCodeJson = "PhoneZone_en.txt";
            fallbackCountryCode = "+1";
        }

        // A code saved by an earlier successful sign-in takes precedence over the language
        // default.
        if (!TextUtils.isEmpty(Sp.getLoginAreaCode()))
            fallbackCountryCode = Sp.getLoginAreaCode();

        String js = FileUtils.readAssetFile(self, phoneAreaCodeJson);

        phoneAreaList.addAll(GSONUtils.fromJsonList(js, PhoneAreaBean.class));

        // 默认选择国家
        // 中文: 中国, +86
        // 英文: 美国, +1
        for (int i = 0; i < phoneAreaList.size(); i++) {
            PhoneAreaBean phoneAreaBean = phoneAreaList.get(i);
            if (phoneAreaBean.phoneAreaCode.equals(fallbackCountryCode))
                selectedPhoneArea = phoneAreaBean;
        }

        tv_phone_area.setText(String.format("%s%s", selectedPhoneArea.countryName, selectedPhoneArea.phoneAreaCode));

        // 从服务器覆盖手机区号列表
        UserApi.getPhoneAreaCodeList(new BaseResponseCallbackYLJT<BaseResultYLJT<List<PhoneAreaBean>>>(this) {
            @Override
            public void onFailure(String e) {
            }

            @Override
            public void onResultSuccess(@NonNull BaseResultYLJT<List<PhoneAreaBean>> bean) {
                // Replaces the local list in place, but selectedPhoneArea still refers to the bean
                // from the asset list.
                phoneAreaList.clear();
                phoneAreaList.addAll(bean.data);
            }
        });
    }

    @OnClick({R.id.container_phone_area_code, R.id.btn_sign_in, R.id.btn_sign_in_with_verification_code, R.id.btn_forget_password})
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.container_phone_area_code:
                // Labels are built in list order, so the dialog's which index picks the same bean
                // from phoneAreaList.
                List<String> list = new ArrayList<>();
                for (PhoneAreaBean phoneAreaBean : phoneAreaList) {
                    list.add(phoneAreaBean.toString());
                }

                new SingleChoiceDialog(self, list, new SingleChoiceDialog.OnChoiceListener() {
                    @Override
                    public void onChoice(SingleChoiceDialog dialog, int which, String choice) {
                        selectedPhoneArea = phoneAreaList.get(which);
                        tv_phone_area.setText(String.format("%s%s", selectedPhoneArea.countryName, selectedPhoneArea.phoneAreaCode));
                    }
                }).show();

                break;
            case R.id.btn_sign_in:
                signInWithPassword();
                break;
            case R.id.btn_sign_in_with_verification_code:
                // 验证码登录
                SignInWithVerificationCodeActivity.startActivity(self, 10);
                break;
            case R.id.btn_forget_password:
                // 找回密码
                ForgetPasswordActivity.startActivity(self, -1);
                break;
        }
    }

    public final void signInWithPassword() {
        // The username is trimmed, but the password is sent exactly as typed.
        final String phoneOrEmail = et_phone_or_email.getText().toString().trim();
        final String password = et_password.getText().toString();

        // 检测用户名/密码是否为空
        if (TextUtils.isEmpty(phoneOrEmail) || TextUtils.isEmpty(password)) {
            ToastUtils.showLong(R.string.empty_username_or_password);
            return;
        }

        showProgressDialog();
        UserApi.loginByPassword(selectedPhoneArea.phoneAreaCode, phoneOrEmail, password, new BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>>(this) {
            @Override
            public void onFailure(String message) {
                dismissProgressDialog();
                ToastUtils.showMessage(message);
            }

            @Override
            public void onResultSuccess(@NonNull BaseResultYLJT<UserBean> bean) {
                dismissProgressDialog();
                // Stores the username and password captured before the request, plus the area code
                // of whichever bean is selected when the reply arrives.
                Sp.setLoginAreaCode(selectedPhoneArea.phoneAreaCode);
                Sp.setLoginUsername(phoneOrEmail);
                Sp.setLoginPassword(password);
                Sp.setLoginUser(bean.data);

                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Passes the child's success up, so the caller of this screen sees a sign-in too.
        if (requestCode == 10) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
