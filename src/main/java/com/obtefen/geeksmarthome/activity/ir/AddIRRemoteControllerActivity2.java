/*
 * Second step of adding a remote: it collects a Wi-Fi SSID and password and hands them, with the
 * model and room from the launching intent, to one of three pairing screens chosen in
 * startPairing. init reads the extras and, through the PermissionUtils.j callback, prefills the
 * current SSID and any password remembered for the logged-in user. Picking a network in
 * WifiListActivity under code 18 replaces the SSID. Any pairing screen that returns RESULT_OK
 * under code 14 makes this one set RESULT_OK and finish.
 */
package com.obtefen.geeksmarthome.activity.ir;

import android.app.Activity;
import android.content.DialogInterface;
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
import com.obtefen.geeksmarthome.activity.mattress.yzm.bclz.AddYZMIRRemoteControllerActivity;
import com.obtefen.geeksmarthome.activity.other.WifiListActivity;
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaDeviceByWiFiActivity;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.utils.CommonUtil;
import com.obtefen.geeksmarthome.utils.Sp;
import com.karumi.dexter.PermissionUtils;

import org.hg.library.base.HGBaseActivity;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.NetworkUtils;
import org.hg.library.utils.StatusBarUtils;
import org.hg.library.utils.T;

public class AddIRRemoteControllerActivity2 extends BaseActivity {

    /**
     * Set to -1 when the launcher gave no model; startPairing branches on it.
     */
    public int model;
    public String modelName;
    public long roomId;
    public String devUuid;
    public DeviceBean device;
    /**
     * Only the second startActivity overload sets it, so otherwise it is -1 when passed with model
     * to CommonUtil.isErrorCodeInRange.
     */
    public int type;


    @BindView(R.id.et_wifi_ssid)
    public EditText et_wifi_ssid;
    @BindView(R.id.et_wifi_password)
    public EditText et_wifi_password;

    /**
     * Tracks whether et_wifi_password shows plain text; iv_show_password toggles it, and it is set
     * to true when a stored password is prefilled.
     */
    public boolean passwordVisible = false;


    public static void startActivity(Activity activity, int model, String modelName, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddIRRemoteControllerActivity2.class);
        intent.putExtra("model", model);
        intent.putExtra("modelName", modelName);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

     /**
      * Takes type instead of modelName, so modelName stays null in init.
      */
     public static void startActivity(Activity activity, int type,int model, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddIRRemoteControllerActivity2.class);
        intent.putExtra("model", model);
        intent.putExtra("roomId", roomId);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }


    public static void startActivity(Activity activity, int model, String modelName, long roomId, String devUuid, int requestCode) {
        Intent intent = new Intent(activity, AddIRRemoteControllerActivity2.class);
        intent.putExtra("model", model);
        intent.putExtra("modelName", modelName);
        intent.putExtra("roomId", roomId);
        intent.putExtra("devUuid", devUuid);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        StatusBarUtils.setStatusBar(this);
        setTitle(R.string.add_device);

        model = getIntentInt("model", -1);
        modelName = getIntentString("modelName", null);
        roomId = getIntentLong("roomId", -1);
        devUuid = getIntentString("devUuid", null);
        type = getIntentInt("type", -1);

        // The callback acts only when ok is true, and with an empty SSID nothing is prefilled.
        PermissionUtils.j(self, new PermissionUtils.PermissionCallback() {
            @Override
            public void callback(boolean ok) {
                if (ok) {
                    String ssid = NetworkUtils.getSsid(self);
                    if (TextUtils.isEmpty(ssid))
                        return;
                    et_wifi_ssid.setText(ssid);
                    // Stored passwords are keyed by the logged-in user's id and the SSID; choosing
                    // another network through code 18 sets only the SSID and loads no password for
                    // it.
                    String password = Sp.getWiFiInputRecord(Sp.getLoginUser().id, ssid);
                    if (!TextUtils.isEmpty(password)) {
                        et_wifi_password.setText(password);
                        // A remembered password is shown in plain text with the cursor at its end,
                        // so passwordVisible has to match; otherwise the first toggle would leave
                        // the field looking the same.
                        passwordVisible = true;
                        et_wifi_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        et_wifi_password.setSelection(et_wifi_password.length());
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_ir_remote_controller_2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 14:
                setResult(RESULT_OK);
                finish();
                break;
            case 18:
                // A missing extra or an empty SSID leaves the field unchanged.
                String ssid = HGBaseActivity.getStringExtra(data, "wifiSsid", null);
                if (TextUtils.isEmpty(ssid))
                    return;
                et_wifi_ssid.setText(ssid);
                break;
        }
    }

    @OnClick({R.id.btn_switch_wifi, R.id.iv_show_password, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_switch_wifi:
                WifiListActivity.startActivity(self, 18);
                break;
            case R.id.iv_show_password:
                // Both branches put the cursor back at the end after switching between visible and
                // hidden password input.
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    et_wifi_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    et_wifi_password.setSelection(et_wifi_password.length());
                } else {
                    et_wifi_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et_wifi_password.setSelection(et_wifi_password.length());
                }
                break;
            case R.id.btn_next:
                // Only the SSID is trimmed; spaces in the password are kept as typed.
                String ssid = et_wifi_ssid.getText().toString().trim();
                String password = et_wifi_password.getText().toString();
                if (TextUtils.isEmpty(ssid)) {
                    T.showLong(R.string.empty_wifi_ssid);
                    return;
                }
                // An empty password is accepted only after confirmation: the positive button
                // starts pairing, and any other button leaves the screen as it is.
                if (TextUtils.isEmpty(password)) {
                    DialogUtils.showCustomButtons(this, getString(R.string.password_is_blank), getString(R.string.dialog_continue), getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                startPairing(ssid, password);
                            }
                        }
                    });
                    return;
                }
                startPairing(ssid, password);
                break;
        }
    }

    /**
     * Models 201, 301, 501 and 502 go to AddIRRemoteControllerActivity3 with the model name and
     * room. Otherwise, if CommonUtil.isErrorCodeInRange(type, model) holds,
     * AddYZMIRRemoteControllerActivity gets only the credentials, and every other case goes to
     * AddTuyaDeviceByWiFiActivity. For example, model 201 from AddIRRemoteControllerActivity1
     * always takes the first branch, whatever type is. All three use request code 14, so their
     * RESULT_OK also closes this screen.
     */
    public final void startPairing(String ssid, String password) {
        if(model==201||model==301||model==501||model==502){
            AddIRRemoteControllerActivity3.startActivity(self, ssid, password, model, modelName, roomId, 14);
        }else if(CommonUtil.isErrorCodeInRange(type,model)){
             AddYZMIRRemoteControllerActivity.startActivity( this, ssid, password, 14);
        }else{
            AddTuyaDeviceByWiFiActivity.startActivity(self, ssid, password, model, modelName, roomId, 14);
        }
    }
}
