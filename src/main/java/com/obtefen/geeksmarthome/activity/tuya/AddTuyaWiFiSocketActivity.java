/*
 * Shows the intro step for adding a Wi-Fi socket. The next button opens
 * AddIRRemoteControllerActivity2 with the model number, the localized socket label, the room id
 * and request code 14. That screen receives only the number and label, not the whole model bean.
 * When it returns RESULT_OK for code 14, this screen returns RESULT_OK to its own caller and
 * closes. Any other result leaves it open.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity2;
import com.obtefen.geeksmarthome.bean.DeviceModelBean;

import org.hg.library.utils.ResUtils;

public class AddTuyaWiFiSocketActivity extends BaseActivity {

    public DeviceModelBean deviceModel;
    public long roomId;

    @OnClick({R.id.btn_next})
    public void onClick(View view) {
        // Ignores rapid repeated taps so the next screen is not opened twice.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.btn_next:
                // Request code 14 must match the case in onActivityResult.
                AddIRRemoteControllerActivity2.startActivity(this, deviceModel.equipmentModelNo, ResUtils.getString3(R.string.device_type_wifi_socket), roomId, 14);
                break;
        }
    }

    public static void startActivity(Activity activity, DeviceModelBean deviceModel, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddTuyaWiFiSocketActivity.class);
        intent.putExtra("bean", deviceModel);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        setTitle(R.string.add_device);
        deviceModel = (DeviceModelBean) getIntentSerializable("bean");
        // -1 is passed on unchanged and means no room.
        roomId = getIntentLong("roomId", -1);
        // Without a model the screen closes, since onClick reads its model number.
        if (null == deviceModel) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed flow leaves this screen open for another try.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 14:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tuya_wifi_socket;
    }
}
