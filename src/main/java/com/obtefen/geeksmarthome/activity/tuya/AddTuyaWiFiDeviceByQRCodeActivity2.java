/*
 * Shows a QR code that a device scans to join Wi-Fi. It fetches an activator token from TuyaApi
 * and encodes the SSID, password and token as JSON into a bitmap. The next button hands the same
 * values, plus the token, to AddTuyaWiFiDeviceByQRCodeActivity3. The token field links the
 * asynchronous token callback to that later click. Any RESULT_OK that comes back, whatever the
 * request code, is forwarded to the caller and closes this screen.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.bean.DeviceModelBean;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;

import java.util.HashMap;
import java.util.Map;

import org.hg.library.utils.GSONUtils;
import org.hg.library.utils.T;
import org.hg.library.utils.UIUtils;
import org.hg.tuyalibrary.TuyaApi;
import org.hg.zxingqrcodescanner.QRCodeUtils;

public class AddTuyaWiFiDeviceByQRCodeActivity2 extends BaseActivity {
    @BindView(R.id.iv_qr_code)
    public ImageView iv_qr_code;
    @BindView(R.id.tv_desc_of_next)
    public TextView tv_desc_of_next;

    public DeviceModelBean bean;
    public String wifiSsid;
    public String wifiPassword;
    /**
     * Set only in onSuccess, so if the button is pressed before the token request succeeds, or
     * after it fails, Activity3 receives null.
     */
    public String token;
    public long roomId;

    public static void startActivity(Activity activity, DeviceModelBean bean, String wifiSsid, String wifiPassword, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddTuyaWiFiDeviceByQRCodeActivity2.class);
        intent.putExtra("bean", bean);
        intent.putExtra("wifiSsid", wifiSsid);
        intent.putExtra("wifiPassword", wifiPassword);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tuya_wifi_device_by_qr_code2;
    }

    @Override
    public void init() {
        bean = (DeviceModelBean) getIntentSerializable("bean");
        wifiSsid = getIntentString("wifiSsid", null);
        wifiPassword = getIntentString("wifiPassword", null);
        roomId = getIntentLong("roomId", -1L);
        // Both Wi-Fi extras default to null when missing; only a missing bean closes the screen.
        if (bean == null) {
            finish();
            return;
        }

        // Model number 103 gets its own title and hint text; any other model keeps the layout's
        // defaults.
        if (bean.equipmentModelNo == 103) {
            setTitle(R.string.title_camera_scan_qr_code);
            tv_desc_of_next.setText(R.string.click_button_when_hear_di);
        }

        loadQrCode();
    }

    public final void loadQrCode() {
        // The dialog is dismissed in both callbacks, so it stays up until the token request either
        // succeeds or fails.
        showProgressDialog();
        TuyaApi.getActivatorToken(null, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                // QR payload: Wi-Fi SSID, password and activator token
                Map<String, Object> config = new HashMap<>();
                config.put("s", wifiSsid);
                config.put("p", wifiPassword);
                token = t;
                config.put("t", t);
                // The last argument converts 128 dp to pixels for this screen, so the size follows
                // density; at a density of 2.0 that is 256 px.
                Bitmap bitmap = QRCodeUtils.encodeQRCode(GSONUtils.toJson(config), null, UIUtils.dpToPx(self, 128.0F));
                iv_qr_code.setImageBitmap(bitmap);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // On failure the image stays empty and token remains null.
                dismissProgressDialog();
                T.showLong(errorMsg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.btn_next})
    public void onClick(View v) {
        if (isFastClick()) return;

        int id = v.getId();
        if (id == R.id.btn_next) {
            AddTuyaWiFiDeviceByQRCodeActivity3.startActivity(this, wifiSsid, wifiPassword, token, bean, roomId, 14);
        }
    }
}
