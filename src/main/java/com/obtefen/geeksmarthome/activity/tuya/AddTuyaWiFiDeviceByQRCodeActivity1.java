/*
 * Collects the Wi-Fi network name and password that a device will be paired with, then passes them
 * with the device model and room id to AddTuyaWiFiDeviceByQRCodeActivity2. The SSID field is
 * pre-filled from the current connection when the permission callback reports granted. It can also
 * be replaced by picking a network in WifiListActivity under request code 18. A RESULT_OK under
 * request code 14 closes this screen with RESULT_OK, so success travels back up the chain.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.other.WifiListActivity;
import com.obtefen.geeksmarthome.bean.DeviceModelBean;
import com.karumi.dexter.PermissionUtils;

import org.hg.library.base.HGBaseActivity;
import org.hg.library.utils.NetworkUtils;

public class AddTuyaWiFiDeviceByQRCodeActivity1 extends BaseActivity {
    @BindView(R.id.et_wifi_ssid)
    public EditText et_wifi_ssid;
    @BindView(R.id.et_wifi_password)
    public EditText et_wifi_password;

    public DeviceModelBean bean;
    public long roomId;

    /**
     * Tracks whether the password field currently shows plain text; each tap on iv_show_password
     * flips it.
     */
    public boolean passwordVisible = false;

    public static void startActivity(Activity activity, DeviceModelBean bean, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddTuyaWiFiDeviceByQRCodeActivity1.class);
        intent.putExtra("bean", bean);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tuya_wifi_device_by_qr_code1;
    }

    @Override
    public void init() {
        setTitle(R.string.add_device);

        bean = (DeviceModelBean) getIntentSerializable("bean");
        roomId = getIntentLong("roomId", -1L);
        // Without a model there is nothing to pair, so the screen closes before any permission
        // request or view update.
        if (bean == null) {
            finish();
            return;
        }

        PermissionUtils.j(self, new PermissionUtils.PermissionCallback() {
            @Override
            public void callback(boolean granted) {
                if (granted) {
                    et_wifi_ssid.setText(NetworkUtils.getSsid(self));
                }
            }
        });
    }

    @OnClick({R.id.btn_switch_wifi, R.id.btn_next, R.id.iv_show_password})
    public void onClick(View v) {
        if (isFastClick()) return;

        int id = v.getId();
        if (id == R.id.btn_next) {
            // The SSID is trimmed, but the password is sent as typed, so leading or trailing
            // spaces in it are kept.
            String ssid = et_wifi_ssid.getText().toString().trim();
            String password = et_wifi_password.getText().toString();
            AddTuyaWiFiDeviceByQRCodeActivity2.startActivity(self, bean, ssid, password, roomId, 14);
        } else if (id == R.id.btn_switch_wifi) {
            WifiListActivity.startActivity(self, 18);
        } else if (id == R.id.iv_show_password) {
            passwordVisible = !passwordVisible;
            if (passwordVisible) {
                // The variation flag has meaning only together with TYPE_CLASS_TEXT, which is why
                // the two are combined; in both branches the cursor is then placed after the last
                // character.
                et_wifi_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                et_wifi_password.setSelection(et_wifi_password.length());
            } else {
                et_wifi_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                et_wifi_password.setSelection(et_wifi_password.length());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 14:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 18:
                    // An empty or missing wifiSsid leaves the field as it was.
                    String ssid = HGBaseActivity.getStringExtra(data, "wifiSsid", null);
                    if (!TextUtils.isEmpty(ssid)) {
                        et_wifi_ssid.setText(ssid);
                    }
                    break;
            }
        }
    }
}
