/*
 * Takes the Wi-Fi SSID and password for the gateway chosen in step 2, builds a
 * ConfigureGatewayInfo from them plus the login user's TTLock uid and password hash, and opens
 * step 4 with it. The gateway arrives through the static device field set by startActivity, not
 * through the intent, so startActivity has to run before this screen is created. The SSID is
 * filled in from the current network when the permission callback reports it granted, or from
 * WifiListActivity under request 18. A RESULT_OK for request 14 is passed back to the caller.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.other.WifiListActivity;
import com.obtefen.geeksmarthome.utils.Sp;
import com.karumi.dexter.PermissionUtils;
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.gateway.model.ConfigureGatewayInfo;

import org.hg.library.base.HGBaseActivity;
import org.hg.library.utils.NetworkUtils;

public class AddTTDoorLockGatewayActivity3 extends BaseActivity {

  public static final String TAG = AddTTDoorLockGatewayActivity3.class.getName();

  // gateway handed over by the previous screen
  public static ExtendedBluetoothDevice device;

  @BindView(R.id.et_wifi_ssid) public EditText et_wifi_ssid;
  @BindView(R.id.et_wifi_password) public EditText et_wifi_password;

  public int modelType;
  public int model;
  public long roomId;
  public String modelName;

  public static void startActivity(Activity activity, ExtendedBluetoothDevice _device,
      int modelType, int model, String modelName, long roomId, int requestCode) {
    Intent intent = new Intent(activity, AddTTDoorLockGatewayActivity3.class);
    device = _device;
    intent.putExtra("modelType", modelType);
    intent.putExtra("model", model);
    intent.putExtra("modelName", modelName);
    intent.putExtra("roomId", roomId);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * Starts false, so the first tap on iv_show_password switches the field to visible text.
   */
  public boolean passwordVisible = false;

  @Override public int getLayoutId() {
    return R.layout.activity_add_tt_door_lock_gateway_3;
  }

  @Override public void init() {
    setTitle(R.string.confirm_add_wifi_camera_3);
    modelType = getIntentInt("modelType", -1);
    model = getIntentInt("model", -1);
    modelName = getIntentString("modelName", null);
    roomId = getIntentLong("roomId", -1);

    PermissionUtils.j(self, new PermissionUtils.PermissionCallback() {
      @Override public void callback(boolean granted) {
        // When the callback reports no grant, the SSID field stays as it was, to be typed in or
        // picked through btn_switch_wifi.
        if (granted) {
          et_wifi_ssid.setText(NetworkUtils.getSsid(self));
        }
      }
    });
  }

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK) {
      return;
    }
    // 14 means step 4 finished and the chain closes upward. 18 is the Wi-Fi picker, whose empty or
    // missing wifiSsid leaves the field unchanged.
    if (requestCode == 14) {
      setResult(RESULT_OK);
      finish();
    } else if (requestCode == 18) {
      String ssid = HGBaseActivity.getStringExtra(data, "wifiSsid", null);
      if (!TextUtils.isEmpty(ssid)) {
        et_wifi_ssid.setText(ssid);
      }
    }
  }

  @OnClick({ R.id.btn_next, R.id.btn_switch_wifi, R.id.iv_show_password }) public void onClick(View v) {
    if (isFastClick()) {
      return;
    }

    switch (v.getId()) {
      case R.id.btn_switch_wifi:
        WifiListActivity.startActivity(self, 18);
        break;

      case R.id.btn_next:
        ConfigureGatewayInfo configureGatewayInfo = new ConfigureGatewayInfo();
        Log.e(TAG, " ttlockUid : " + Sp.getLoginUser().ttlockUid);
        // A null ttlockUid becomes 0; any other value must be a decimal int string for parseInt.
        configureGatewayInfo.uid = Integer.parseInt(
            Sp.getLoginUser().ttlockUid == null ? "0"
                : Sp.getLoginUser().ttlockUid);
        configureGatewayInfo.userPwd = Sp.getLoginUser().ttlockPasswordMd5;
        // The SSID is trimmed but the password is kept exactly as typed, spaces included.
        configureGatewayInfo.ssid = et_wifi_ssid.getText().toString().trim();
        configureGatewayInfo.wifiPwd = et_wifi_password.getText().toString();
        Log.e(TAG, "  configureGatewayInfo.uid : " + configureGatewayInfo.uid);
        Log.e(TAG, "  configureGatewayInfo.ssid : " + configureGatewayInfo.ssid);

        Log.e(TAG, " device.getAddress : " + device.getAddress());
        Log.e(TAG, " device.getName : " + device.getName());
        // plugName carries the Bluetooth address, and the gateway name is passed to step 4
        // separately.
        configureGatewayInfo.plugName = device.getAddress();
        String name = device.getName();
        AddTTDoorLockGatewayActivity4.startActivity(self, configureGatewayInfo, name,
            configureGatewayInfo.ssid, modelType, model, roomId, 14);
        break;

      case R.id.iv_show_password:
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
          et_wifi_password.setInputType(
              InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
          // Changing the input type can move the cursor, so it is put back at the end of the text.
          et_wifi_password.setSelection(et_wifi_password.length());
        } else {
          et_wifi_password.setInputType(
              InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
          et_wifi_password.setSelection(et_wifi_password.length());
        }
        break;

      default:
        break;
    }
  }
}
