/*
 * Shows the logged-in user's tuyaUsername and tuyaPassword and lets the user copy either to the
 * clipboard or open a web guide. init reads the stored user, fills the two labels and registers
 * this activity as the click listener for all three buttons. onClick then dispatches on the view
 * id.
 */
package com.obtefen.geeksmarthome.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.other.WebViewActivity;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.utils.Config;
import com.obtefen.geeksmarthome.utils.Sp;

import org.hg.library.base.HGBaseApp;
import org.hg.library.utils.ClipBoardUtils;

public class ThirdPartyAccessServiceActivity extends BaseActivity implements View.OnClickListener {


    public TextView accountView;
    public TextView passwordView;

    public static void startActivity(Context context) {
        Intent it = new Intent(context, ThirdPartyAccessServiceActivity.class);
        context.startActivity(it);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_party_access_service;
    }

    @Override
    public void init() {
        setTitle(R.string.third_party_access_service);
        // Views are looked up with findView because this class has no annotated bindings.
        accountView = findView(R.id.tv_smart_home_account);
        passwordView = findView(R.id.tv_smart_home_password);
        findView(R.id.btn_alexa).setOnClickListener(this);
        findView(R.id.btn_copy_account).setOnClickListener(this);
        findView(R.id.btn_copy_password).setOnClickListener(this);
        // The values come from the user object stored in Sp, which SignUpActivity2 sets after a
        // successful registration, not from a new request.
        UserBean bean = Sp.getLoginUser();
        accountView.setText(bean.tuyaUsername);
        passwordView.setText(bean.tuyaPassword);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_alexa:
                String url;
                // The guide URL differs only in the countryLang query value: CN when the app
                // reports Chinese and EN otherwise, appended to Config.BASE_URL.
                if (HGBaseApp.isChinese()) {
                    url = Config.BASE_URL + "/app/system/userConnectAmazonAlexaGuide?countryLang=CN";
                } else {
                    url = Config.BASE_URL + "/app/system/userConnectAmazonAlexaGuide?countryLang=EN";
                }
                WebViewActivity.start(self, url);
                break;
            case R.id.btn_copy_account:
                // Copies whatever the label currently shows, so the clipboard matches the
                // displayed text, then confirms with a toast.
                ClipBoardUtils.copyToClipboard(self, accountView.getText());
                org.hg.library.utils.T.showLong(R.string.copy_success);
                break;
            case R.id.btn_copy_password:
                ClipBoardUtils.copyToClipboard(self, passwordView.getText());
                org.hg.library.utils.T.showLong(R.string.copy_success);
                break;
        }
    }
}
